/*
 * Boolean setting element that reads its on/off state from setting.values[0] on each update. It
 * flips that value on a left-button press inside its top 32 pixels.
 */
package unnamed;

public class ToggleOption extends SettingElement
{
    public ToggleOption(final Widget parent, final Setting setting, final float x, final float y, final float width, final float height) {
        super(parent, setting, x, y, width, height);
        this.init();
    }
    
    @Override
    public void init() {
        super.init();
    }
    
    @Override
    public void update() {
        super.update();
        this.label = "";
        this.enabled = ((BooleanOption)this.setting.values[0]).getValue();
        // animProgress moves halfway toward 0.5 when enabled, or toward 0 when not, on each
        // update.
        final float target = this.enabled ? 0.5f : 0.0f;
        this.animProgress += (target - this.animProgress) / 2.0f;
    }
    
    @Override
    public void onMouseClicked(final boolean pressed, final int button) {
        super.onMouseClicked(pressed, button);
        if (pressed && this.contains(this.x, this.y, this.x + this.width, this.y + 32.0f) && button == 0) {
            // values[0] must be a BooleanOption, or the cast throws.
            this.setting.values[0].value = !((BooleanOption)this.setting.values[0]).getValue();
        }
    }
    
    @Override
    public void render() {
        super.render();
    }
}
