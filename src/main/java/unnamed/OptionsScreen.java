package unnamed;

import java.util.List;

import org.lwjgl.opengl.Display;

public class OptionsScreen extends Widget
{
    public final List<Setting> options;
    
    public OptionsScreen(final List<Setting> options) {
        super(null, 0.0f, 0.0f, 0.0f, 0.0f, true);
        this.options = options;
        this.init();
    }
    
    @Override
    public void init() {
        this.width = 600.0f;
        this.height = 300.0f;
        // Centres the 600x300 window on the display, truncated to whole pixels. Width and height
        // must be set before this.
        this.x = (int)(Display.getWidth() / 2.0f - this.width / 2.0f);
        this.y = (int)(Display.getHeight() / 2.0f - this.height / 2.0f);
        super.init();
        // Child order matters: onChildAction reads index 1 and 2 as the panels and index 4 as the
        // right-hand title.
        this.children.add(new Button(this, -1, DrawUtil.backIcon, this.x, this.y, 40.0f, 40.0f, true));
        final Panel panel = new Panel(this, this.x, this.y + 40.0f, this.width / 2.0f, this.height - 40.0f, true);
        this.children.add(panel);
        final Panel panel2 = new Panel(this, this.x + this.width / 2.0f, this.y + 40.0f, this.width / 2.0f, this.height - 40.0f, true);
        this.children.add(panel2);
        // Alignment 4 centres the label. This title starts 40 pixels in, leaving room for the back
        // button.
        this.children.add(new LabeledButton(panel, "Settings", panel.x + 40.0f, panel.y - 40.0f, panel.width - 40.0f, 40.0f, true, 4));
        // The right-hand title starts empty and is renamed when a setting is expanded.
        this.children.add(new LabeledButton(panel2, "", panel2.x, panel2.y - 40.0f, panel2.width, 40.0f, true, 4));
        // Resets the scroll so the rebuilt list starts at the top.
        panel.children.clear();
        final ScrollPanel scrollPanel = panel;
        final float n = 0.0f;
        scrollPanel.scrollTarget = n;
        scrollPanel.scrollPosition = n;
        this.buildEntries(panel, this.options);
    }
    
    @Override
    public void onKeyTyped(final boolean pressed, final int keyCode, final char typedChar) {
        super.onKeyTyped(pressed, keyCode, typedChar);
        // Key code 1 is Escape in LWJGL key codes.
        if (pressed && keyCode == 1) {
            InputManager.setInputHandler(new HomeScreen());
        }
    }
    
    @Override
    public void onChildAction(final Widget widget) {
        // These casts rely on the child order built in init.
        final Panel panel = (Panel)this.children.get(1);
        final Panel panel2 = (Panel)this.children.get(2);
        if (widget instanceof Button) {
            final Button obj = (Button)widget;
            // Index -1 marks the back button. There is no return here, so the click also reaches
            // the panel checks, where its parent matches neither panel.
            if (obj.index == -1) {
                InputManager.setInputHandler(new HomeScreen());
            }
        }
        if (widget.parent == panel) {
            if (widget instanceof ToggleElement) {
                final ToggleElement obj2 = (ToggleElement)widget;
                obj2.setting.value = !obj2.setting.getValue();
                return;
            }
            if (widget instanceof Button) {
                final Button obj3 = (Button)widget;
                // The button index is the setting's position in options, as assigned in
                // buildEntries.
                final Setting setting = this.options.get(obj3.index);
                panel2.children.clear();
                final ScrollPanel scrollPanel = panel2;
                final float n = 0.0f;
                scrollPanel.scrollTarget = n;
                scrollPanel.scrollPosition = n;
                ((LabeledButton)this.children.get(4)).label = setting.name;
                this.buildEntries(panel2, setting.children);
                return;
            }
            if (widget instanceof OptionsRow) {
                final OptionsRow obj4 = (OptionsRow)widget;
                int index = -1;
                // Finds the first choice matching the current value, ignoring case. If none
                // matches, the click does nothing.
                for (int n2 = 1; n2 < obj4.options.length && index == -1; ++n2) {
                    if (obj4.options[n2].getValue().equalsIgnoreCase(obj4.options[0].getValue())) {
                        index = n2;
                    }
                }
                if (index == -1) {
                    return;
                }
                // Advances to the next choice, wrapping from the last back to index 1. With
                // choices 1..3 the steps are 1 to 2, 2 to 3, and 3 to 1.
                final int n3 = index % (obj4.options.length - 1) + 1;
                obj4.options[0].value = obj4.options[n3].getValue();
                return;
            }
        }
        // Only left-panel Buttons expand a setting; Buttons in the right panel are ignored.
        if (widget.parent == panel2) {
            if (widget instanceof ToggleElement) {
                final ToggleElement obj5 = (ToggleElement)widget;
                obj5.setting.value = !obj5.setting.getValue();
                return;
            }
            if (widget instanceof OptionsRow) {
                final OptionsRow obj6 = (OptionsRow)widget;
                int index2 = -1;
                for (int n4 = 1; n4 < obj6.options.length && index2 == -1; ++n4) {
                    if (obj6.options[n4].getValue().equalsIgnoreCase(obj6.options[0].getValue())) {
                        index2 = n4;
                    }
                }
                if (index2 == -1) {
                    return;
                }
                final int n5 = index2 % (obj6.options.length - 1) + 1;
                obj6.options[0].value = obj6.options[n5].getValue();
            }
        }
    }
    
    @Override
    public void render() {
        DrawUtil.drawRect(this.x - 10.0f, this.y - 10.0f, this.x + this.width + 10.0f, this.y + this.height + 10.0f, ColorUtil.withAlpha(-12566464, 1.0f));
        super.render();
    }
    
    private void buildEntries(final Panel panel, final List<Setting> list) {
        for (int i = 0; i < list.size(); ++i) {
            // Each row is 40 high at offset i*40. A setting with children loses 40 pixels of width
            // to an expand button on the right.
            final Setting setting = list.get(i);
            final boolean b = !setting.children.isEmpty();
            // Only the type of values[0] picks the row kind. A setting matching none of these gets
            // no row but can still get an expand button.
            if (setting.values[0] instanceof IntegerValue) {
                panel.children.add(new KeybindElement(panel, i, setting.name, (IntegerValue)setting.values[0], panel.x, panel.y, panel.width - (b ? 40 : 0), 40.0f, 0.0f, i * 40, true));
            }
            else if (setting.values[0] instanceof BooleanOption) {
                panel.children.add(new ToggleElement(panel, i, setting.name, (BooleanOption)setting.values[0], panel.x, panel.y, panel.width - (b ? 40 : 0), 40.0f, 0.0f, i * 40, true));
            }
            else if (setting.values[0] instanceof FloatValue) {
                panel.children.add(new ValueSlider(panel, i, setting.name, setting.values, panel.x, panel.y, panel.width - (b ? 40 : 0), 40.0f, 0.0f, i * 40, true));
            }
            else if (setting.values[0] instanceof StringValue) {
                // Several string values become a cycling row; a single one becomes a text field.
                if (setting.values.length > 1) {
                    panel.children.add(new OptionsRow(panel, i, setting.name, setting.values, panel.x, panel.y, panel.width - (b ? 40 : 0), 40.0f, 0.0f, i * 40, true));
                }
                else if (setting.values[0] instanceof StringValue) {
                    panel.children.add(new TextBox(panel, setting.name, (StringValue)setting.values[0], "", 100, panel.x, panel.y, panel.width - (b ? 40 : 0), 40.0f, 0.0f, i * 40, true));
                }
            }
            if (b) {
                panel.children.add(new Button(panel, i, DrawUtil.expandIcon, panel.x, panel.y, 40.0f, 40.0f, panel.width - 40.0f, i * 40, true));
            }
        }
    }
}
