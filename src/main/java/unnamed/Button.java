package unnamed;

/** An icon button of the home theme; index says which row it belongs to, -1 is "back". */
public class Button extends Widget {
    public final int index;
    public final ImageAsset icon;

    public Button(Widget parent, int index, ImageAsset icon, float x, float y, float width, float height, boolean clickable) {
        this(parent, index, icon, x, y, width, height, 0, 0, clickable);
    }

    public Button(Widget parent, int index, ImageAsset icon, float x, float y, float width, float height, float offsetX, float offsetY, boolean clickable) {
        super(parent, x, y, width, height, offsetX, offsetY, clickable);
        this.index = index;
        this.icon = icon;
    }

    @Override
    public void render() {
        if (clickable)
            DrawUtil.drawRect(x, y, x + width, y + height, ColorUtil.withAlpha(-14671840, 1.0f));
        DrawUtil.drawRect(x, y, x + width, y + height, ColorUtil.withAlpha(ColorUtil.getThemeColor(), hoverProgress));
        DrawUtil.drawTexture(icon.location, x + width / 2 - 8, y + height / 2 - 8, x + width / 2 + 8, y + height / 2 + 8, -1);
        super.render();
    }
}
