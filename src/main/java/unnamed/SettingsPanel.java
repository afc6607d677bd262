package unnamed;

public class SettingsPanel extends GuiPanel {

	public SettingsPanel(Widget parent, float x, float y, float width, float height) {
		super(parent, "Settings", -2236963, x, y, width, height);
		init();
	}

	@Override
	public void init() {
		super.init();

		ScrollPanel scrollPanel;
		// The scroll panel is 10 narrower and 37 shorter than this panel, and the settings are laid
		// out to its width.
		children.add((scrollPanel = new ScrollPanel(this, x, y, width - 10.0F, height - 37.0F, 5.0F, 32.0F)));

		layoutModules(scrollPanel, ClientOptions.options, scrollPanel.width);
	}

	@Override
	public void render() {
		super.render();
	}
}
