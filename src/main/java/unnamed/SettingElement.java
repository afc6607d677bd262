/*
 * An expandable row bound to a Setting and labelled with the setting's name. init adds rows for
 * the setting's children through GuiPanel.addChildElements, each 10 units narrower. update copies
 * the setting's raw value into currentValue before delegating, so the parent's update works with
 * the latest value.
 */
package unnamed;

public class SettingElement extends ExpandableRow
{
    public Setting setting;
    
    public SettingElement(final Widget parent, final Setting setting, final float x, final float y, final float width, final float height) {
        super(parent, setting.name, "", x, y, width, height);
        this.setting = setting;
    }
    
    @Override
    public void init() {
        super.init();
        // When there are no children, no child rows are added.
        if (!this.setting.children.isEmpty()) {
            GuiPanel.addChildElements(this, this.setting.children, this.width - 10.0f);
        }
    }
    
    @Override
    public void update() {
        this.currentValue = this.setting.getRawValue();
        super.update();
    }
    
    @Override
    public void onMouseClicked(final boolean down, final int button) {
        super.onMouseClicked(down, button);
    }
    
    @Override
    public void render() {
        super.render();
    }
}
