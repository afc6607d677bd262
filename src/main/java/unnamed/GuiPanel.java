package unnamed;

import java.util.List;

/** A panel of the standard click GUI: a header to drag, clicked to open a scrolling list of rows. */
public class GuiPanel extends Widget {
    public final String title;
    public final int color;
    public boolean open, dragging, moved;
    public float openProgress, dragX, dragY;

    public GuiPanel(Widget parent, String title, int color, float x, float y, float width, float height) {
        super(parent, x, y, width, height, true);
        this.title = title;
        this.color = color;
    }

    public static boolean light() {
        return SettingsManager.getSetting(ClientOptions.options, "guitheme").getStringValue().equalsIgnoreCase(Theme.STANDARDL.title);
    }

    /** Adds a row per setting to parent: a toggle, keybind, slider, cycling choice or text field. */
    public static void addChildElements(Widget parent, List<Setting> settings, float width) {
        for (Setting setting : settings)
            parent.children.add(element(parent, setting, width));
    }

    /** Adds a row per module (toggled by a left click, its settings below) or per setting. */
    public static void layoutModules(ScrollPanel panel, List list, float width) {
        for (Object o : list)
            panel.children.add(o instanceof Module ? moduleElement(panel, (Module) o, width) : element(panel, (Setting) o, width));
    }

    static Widget moduleElement(Widget parent, Module module, float width) {
        return new ExpandableRow(parent, module.name, "", parent.x, parent.y, width, 32) {
            {
                label = "";
                addChildElements(this, module.settings, width - 10);
            }

            public void update() {
                enabled = module.enabledSetting.getValue();
                animProgress += ((enabled ? 0.5f : 0) - animProgress) / 2;
                super.update();
            }

            public void mouseClicked(boolean down, int button) {
                super.mouseClicked(down, button);
                if (down && button == 0 && contains(x, y, x + width, y + 32))
                    module.toggle();
            }
        };
    }

    static Widget element(Widget parent, Setting setting, float width) {
        DataValue value = setting.values[0];
        if (value instanceof BooleanOption)
            return new ToggleOption(parent, setting, parent.x, parent.y, width, 32);
        if (value instanceof IntegerValue)
            return new KeyBindButton(parent, setting, parent.x, parent.y, width, 32);
        if (value instanceof StringValue)
            return setting.values.length > 1 ? new CycleSettingElement(parent, setting, parent.x, parent.y, width, 32) : new TextField(parent, setting, setting.name, "", 100, parent.x, parent.y, width, 32);
        return new SettingElement(parent, setting, parent.x, parent.y, width, 32) {
            boolean drag;

            {
                init();
            }

            float get(int i) {
                return ((FloatValue) this.setting.values[i]).getValue();
            }

            public void update() {
                if (drag)
                    this.setting.values[0].value = GeometryUtils.roundToStep(ValueSlider.lerp(get(1), get(2), Math.min(Math.max((InputHandler.getMouseX() - x - 8) / (this.width - 16), 0), 1)), get(3));
                super.update();
            }

            public void mouseClicked(boolean down, int button) {
                super.mouseClicked(down, button);
                drag = down && button == 0 && contains(x, y, x + this.width, y + 32);
            }

            public void render() {
                super.render();
                DrawUtil.drawRect(x + 8, y + 28, x + 8 + (this.width - 16) * ValueSlider.inverseLerp(get(1), get(2), get(0)), y + 30, ColorUtil.getThemeColor());
            }
        };
    }

    @Override
    public void update() {
        if (dragging) {
            float nx = InputHandler.getMouseX() - dragX, ny = InputHandler.getMouseY() - dragY;
            moved |= Math.abs(nx - x) + Math.abs(ny - y) > 3;
            if (moved) {
                x = nx;
                y = ny;
            }
        }
        openProgress += ((open ? 1 : 0) - openProgress) / 2;
        for (Widget widget : children) {
            ScrollPanel panel = (ScrollPanel) widget;
            panel.x = x + 5;
            panel.y = y + 32;
            height = 32 + openProgress * (Math.min(panel.totalHeight(panel.children), 400) + 5);
            panel.height = Math.max(0, height - 37);
        }
        super.update();
    }

    @Override
    public void onMouseClicked(boolean down, int button) {
        if (down && covered())
            return;
        super.onMouseClicked(down, button);
        if (button != 0)
            return;
        if (down && contains(x, y, x + width, y + 32)) {
            dragging = true;
            moved = false;
            dragX = InputHandler.getMouseX() - x;
            dragY = InputHandler.getMouseY() - y;
        } else if (!down && dragging) {
            dragging = false;
            open ^= !moved;
        }
    }

    /** Whether a panel drawn later (on top) lies under the mouse. */
    boolean covered() {
        List<GuiPanel> panels = MainScreen.panels;
        for (int i = panels.indexOf(this) + 1; i > 0 && i < panels.size(); i++) {
            GuiPanel panel = panels.get(i);
            if (contains(panel.x, panel.y, panel.x + panel.width, panel.y + panel.height))
                return true;
        }
        return false;
    }

    @Override
    public void render() {
        boolean light = light();
        DrawUtil.drawRect(x, y, x + width, y + height, light ? color : 0xF0202020);
        DrawUtil.drawRect(x, y, x + width, y + 32, ColorUtil.getThemeColor());
        DrawUtil.drawString(DrawUtil.font, title, x + 8, y + 16 - DrawUtil.font.getFontHeight() / 2f, 0xFF202020, false);
        super.render();
    }
}
