package unnamed;

import java.util.List;

public class SettingsPanel extends GuiPanel {

	public SettingsPanel(Widget parent, float parX, float parY, float width, float parHeight) {
		super(parent, "Settings", -2236963, parX, parY, width, parHeight);
		init();
	}

	@Override
	public void init() {
		super.init();

		List moduleList = ClientOptions.options;

		ScrollPanel scrollPanel;
		// The scroll panel is 10 narrower and 37 shorter than this panel, and the modules are laid
		// out to its width.
		children.add((scrollPanel = new ScrollPanel(this, x, y, width - 10.0F, height - 37.0F, 5.0F, 32.0F)));

		layoutModules(scrollPanel, moduleList, scrollPanel.width);
	}

	@Override
	public void render() {
		super.render();
	}
}
