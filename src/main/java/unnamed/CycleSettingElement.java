/*
 * A setting row that, on a left press inside its top 32 units, moves the setting to its next
 * choice. values[0] holds the current value and values[1] onward hold the choices. The click finds
 * the choice that matches the current value, ignoring case, and copies the next choice into
 * values[0], wrapping from the last choice back to index 1.
 */
package unnamed;

public class CycleSettingElement extends SettingElement
{
    public CycleSettingElement(final Widget parent, final Setting setting, final float x, final float y, final float width, final float height) {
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
    }
    
    @Override
    public void onMouseClicked(final boolean down, final int button) {
        super.onMouseClicked(down, button);
        if (down && this.contains(this.x, this.y, this.x + this.width, this.y + 32.0f) && button == 0) {
            int currentIndex = -1;
            for (int i = 1; i < this.setting.values.length; i++) {
                if (((StringValue) this.setting.values[i]).getValue().equalsIgnoreCase(((StringValue) this.setting.values[0]).getValue())) {
                    currentIndex = i;
                    break;
                }
            }
            // If no choice matches the current value, the click changes nothing.
            if (currentIndex != -1) {
                // With three choices (length 4), index 3 gives 3 % 3 + 1 = 1, which wraps around,
                // and index 1 gives 1 % 3 + 1 = 2.
                final int nextIndex = currentIndex % (this.setting.values.length - 1) + 1;
                this.setting.values[0].value = this.setting.values[nextIndex].getValue();
            }
        }
    }
    
    @Override
    public void render() {
        super.render();
    }
}
