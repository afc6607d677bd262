package unnamed;

/** The standard click GUI panel of one category's modules. */
public class CategoryPanel extends GuiPanel {
    public final Category category;

    public CategoryPanel(Widget parent, Category category, float x, float y, float width, float height) {
        super(parent, category.title, -2236963, x, y, width, height);
        this.category = category;
        init();
    }

    @Override
    public void init() {
        super.init();
        ScrollPanel scrollPanel;
        children.add(scrollPanel = new ScrollPanel(this, x, y, width - 10.0F, height - 37.0F, 5.0F, 32.0F));
        layoutModules(scrollPanel, ModuleRegistry2.getModulesByCategory(category), scrollPanel.width);
    }
}
