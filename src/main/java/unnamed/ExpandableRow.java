package unnamed;

/**
 * A row of the standard click GUI: a 32-high header showing "label: text" (or the name alone when
 * label is empty), filled with the theme colour by animProgress; a right click opens its children below.
 */
public class ExpandableRow extends Widget {
    public static boolean flowFlag;
    public final String name;
    public String label, text, currentValue;
    public boolean enabled, active, expanded;
    public float animProgress, focusProgress, expandProgress;

    public ExpandableRow(Widget parent, String label, String text, float x, float y, float width, float height) {
        super(parent, x, y, width, height, true);
        this.name = this.label = label;
        this.text = text;
    }

    @Override
    public void update() {
        if (currentValue != null)
            text = currentValue;
        float h = 32;
        for (Widget widget : children) {
            widget.x = x + (width - widget.width) / 2;
            widget.y = y + h;
            h += widget.height;
        }
        super.update();
        expandProgress += ((expanded ? 1 : 0) - expandProgress) / 2;
        height = 32 + (h - 32) * expandProgress;
    }

    @Override
    public void onKeyTyped(boolean down, int key, char keyChar) {
        keyTyped(down, key, keyChar);
    }

    public void keyTyped(boolean down, int key, char keyChar) {
        super.onKeyTyped(down, key, keyChar);
    }

    @Override
    public void onMouseClicked(boolean down, int button) {
        mouseClicked(down, button);
    }

    public void mouseClicked(boolean down, int button) {
        super.onMouseClicked(down, button);
        if (down && button == 1 && !children.isEmpty() && contains(x, y, x + width, y + 32))
            expanded = !expanded;
    }

    @Override
    public void render() {
        int fg = GuiPanel.light() ? 0xFF202020 : -1;
        ColoredFontRenderer f = DrawUtil.font;
        DrawUtil.drawRect(x, y, x + width, y + 32, ColorUtil.withAlpha(ColorUtil.getThemeColor(), Math.max(animProgress, hoverProgress / 4)));
        DrawUtil.drawString(f, label.isEmpty() ? name : label + ": " + text, x + 8, y + 16 - f.getFontHeight() / 2f, fg, false);
        if (!children.isEmpty())
            DrawUtil.drawString(f, expanded ? "-" : "+", x + width - 16, y + 16 - f.getFontHeight() / 2f, fg, false);
        if (expandProgress > 0.75f)
            super.render();
    }
}
