/*
 * Builds a centred 600x300 settings dialog with a back button, a left panel listing the given
 * settings and a right panel for the children of whichever setting was expanded. init adds
 * children in a fixed order: back button, left panel, right panel, left header, right header.
 * onChildAction relies on that order by index. buildEntries turns each Setting into a control
 * chosen by the type of its first value, plus an expand button when the setting has children.
 * Clicks reported to onChildAction flip toggles, cycle option rows and refill the right panel.
 * Escape and the back button both switch to a new HomeScreen.
 */
package unnamed;

import java.util.List;

import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.Display;

public class OptionsScreen extends Widget
{
    public final List<Setting> options;
    
    public OptionsScreen(final List<Setting> options) {
        // The zero size is temporary, because init sets the real bounds and is called at once.
        super(null, 0.0f, 0.0f, 0.0f, 0.0f, true);
        this.options = options;
        this.init();
    }
    
    @Override
    public void init() {
        this.width = 600.0f;
        this.height = 300.0f;
        // The dialog is centred on the display, and the position is truncated to whole pixels.
        this.x = (int)(Display.getWidth() / 2.0f - this.width / 2.0f);
        this.y = (int)(Display.getHeight() / 2.0f - this.height / 2.0f);
        super.init();
        // Index -1 marks the back button for onChildAction.
        this.children.add(new Button(this, -1, DrawUtil.backIcon, this.x, this.y, 40.0f, 40.0f, true));
        final Panel left = new Panel(this, this.x, this.y + 40.0f, this.width / 2.0f, this.height - 40.0f, true);
        this.children.add(left);
        final Panel right = new Panel(this, this.x + this.width / 2.0f, this.y + 40.0f, this.width / 2.0f, this.height - 40.0f, true);
        this.children.add(right);
        // Headers sit in the 40-pixel strip above their panels, and alignment 4 centres their
        // text. The right header starts empty and receives a setting's name when that setting is
        // expanded.
        this.children.add(new LabeledButton(left, "Settings", left.x + 40.0f, left.y - 40.0f, left.width - 40.0f, 40.0f, true, 4));
        this.children.add(new LabeledButton(right, "", right.x, right.y - 40.0f, right.width, 40.0f, true, 4));
        // The left panel is emptied and scrolled to the top before it is refilled.
        left.children.clear();
        left.scrollTarget = 0.0f;
        left.scrollPosition = 0.0f;
        this.buildEntries(left, this.options);
    }
    
    @Override
    public void onKeyTyped(final boolean pressed, final int keyCode, final char typedChar) {
        super.onKeyTyped(pressed, keyCode, typedChar);
        // Only the press of Escape, not its release, replaces this screen as the input handler.
        if (pressed && keyCode == Keyboard.KEY_ESCAPE) {
            InputManager.setInputHandler(new HomeScreen());
        }
    }
    
    @Override
    public void onChildAction(final Widget widget) {
        // Indices 1 and 2 match the order in which init adds the panels. Adding children earlier
        // in init would break these casts.
        final Panel left = (Panel)this.children.get(1);
        final Panel right = (Panel)this.children.get(2);
        if (widget instanceof Button) {
            final Button button = (Button)widget;
            // The back-button check does not return, so the panel checks below still run for it.
            if (button.index == -1) {
                InputManager.setInputHandler(new HomeScreen());
            }
        }
        if (widget.parent == left) {
            if (widget instanceof ToggleElement) {
                final ToggleElement toggle = (ToggleElement)widget;
                toggle.setting.value = !toggle.setting.getValue();
                return;
            }
            // Expand buttons carry their setting's position in options. The right panel is emptied
            // and scrolled to the top, the header at index 4 is relabelled, and the panel is
            // refilled with that setting's children.
            if (widget instanceof Button) {
                final Button button = (Button)widget;
                final Setting setting = this.options.get(button.index);
                right.children.clear();
                right.scrollTarget = 0.0f;
                right.scrollPosition = 0.0f;
                ((LabeledButton)this.children.get(4)).label = setting.name;
                this.buildEntries(right, setting.children);
                return;
            }
            // Finds the first choice that matches options[0], ignoring case, then copies the
            // following choice into options[0]. If no choice matches, nothing changes.
            if (widget instanceof OptionsRow) {
                final OptionsRow row = (OptionsRow)widget;
                int index = -1;
                for (int i = 1; i < row.options.length && index == -1; ++i) {
                    if (row.options[i].getValue().equalsIgnoreCase(row.options[0].getValue())) {
                        index = i;
                    }
                }
                if (index == -1) {
                    return;
                }
                // The step wraps from the last choice back to index 1. With length 4, the indices
                // 1, 2 and 3 map to 2, 3 and 1.
                final int next = index % (row.options.length - 1) + 1;
                row.options[0].value = row.options[next].getValue();
                return;
            }
        }
        if (widget.parent == right) {
            if (widget instanceof ToggleElement) {
                final ToggleElement toggle = (ToggleElement)widget;
                toggle.setting.value = !toggle.setting.getValue();
                return;
            }
            // Cycles option rows in the right panel the same way as in the left panel.
            if (widget instanceof OptionsRow) {
                final OptionsRow row = (OptionsRow)widget;
                int index = -1;
                for (int i = 1; i < row.options.length && index == -1; ++i) {
                    if (row.options[i].getValue().equalsIgnoreCase(row.options[0].getValue())) {
                        index = i;
                    }
                }
                if (index == -1) {
                    return;
                }
                final int next = index % (row.options.length - 1) + 1;
                row.options[0].value = row.options[next].getValue();
            }
        }
    }
    
    @Override
    public void render() {
        // The backdrop extends 10 pixels beyond the bounds on every side and is drawn before the
        // children.
        DrawUtil.drawRect(this.x - 10.0f, this.y - 10.0f, this.x + this.width + 10.0f, this.y + this.height + 10.0f, ColorUtil.withAlpha(-12566464, 1.0f));
        super.render();
    }
    
    /**
     * Adds one control per setting, stacking the rows 40 pixels apart through the offsetY argument
     * i * 40. When a setting has children, 40 pixels are kept free at the right for its expand
     * button. values[0] decides the control: IntegerValue gives a KeybindElement, BooleanOption a
     * ToggleElement, FloatValue a ValueSlider, and StringValue an OptionsRow or TextBox. A first
     * value of any other type adds no control.
     */
    private void buildEntries(final Panel panel, final List<Setting> list) {
        for (int i = 0; i < list.size(); ++i) {
            final Setting setting = list.get(i);
            final boolean hasChildren = !setting.children.isEmpty();
            if (setting.values[0] instanceof IntegerValue) {
                panel.children.add(new KeybindElement(panel, i, setting.name, (IntegerValue)setting.values[0], panel.x, panel.y, panel.width - (hasChildren ? 40 : 0), 40.0f, 0.0f, i * 40, true));
            }
            else if (setting.values[0] instanceof BooleanOption) {
                panel.children.add(new ToggleElement(panel, i, setting.name, (BooleanOption)setting.values[0], panel.x, panel.y, panel.width - (hasChildren ? 40 : 0), 40.0f, 0.0f, i * 40, true));
            }
            else if (setting.values[0] instanceof FloatValue) {
                panel.children.add(new ValueSlider(panel, i, setting.name, setting.values, panel.x, panel.y, panel.width - (hasChildren ? 40 : 0), 40.0f, 0.0f, i * 40, true));
            }
            else if (setting.values[0] instanceof StringValue) {
                // A StringValue followed by more values becomes a choice list (the current value
                // plus its choices), and a lone StringValue becomes a free-text box.
                if (setting.values.length > 1) {
                    panel.children.add(new OptionsRow(panel, i, setting.name, setting.values, panel.x, panel.y, panel.width - (hasChildren ? 40 : 0), 40.0f, 0.0f, i * 40, true));
                }
                else if (setting.values[0] instanceof StringValue) {
                    panel.children.add(new TextBox(panel, setting.name, (StringValue)setting.values[0], "", 100, panel.x, panel.y, panel.width - (hasChildren ? 40 : 0), 40.0f, 0.0f, i * 40, true));
                }
            }
            if (hasChildren) {
                // The button index i is the setting's position in list, which onChildAction uses
                // to look the setting up in options.
                panel.children.add(new Button(panel, i, DrawUtil.expandIcon, panel.x, panel.y, 40.0f, 40.0f, panel.width - 40.0f, i * 40, true));
            }
        }
    }
}
