/*
 * Draws a selectable row with a text label whose background tint and text brightness follow
 * hoverProgress. It keeps an index and the label for the code that handles its clicks.
 */
package unnamed;

public class LabelRow extends Widget
{
    public final int index;
    public final String label;
    
    public LabelRow(final Widget parent, final int index, final String label, final float x, final float y, final float width, final float height, final float offsetX, final float offsetY, final boolean clickable) {
        super(parent, x, y, width, height, offsetX, offsetY, clickable);
        this.index = index;
        this.label = label;
    }
    
    @Override
    public void render() {
        if (this.clickable) {
            DrawUtil.drawRect(this.x, this.y, this.x + this.width, this.y + this.height, ColorUtil.withAlpha(-14671840, 1.0f));
        }
        final ColoredFontRenderer f = DrawUtil.rowFont;
        // Text alpha runs from 0.5 with no hover to 1.0 at full hover, so a hoverProgress of 0.5
        // gives 0.75.
        final float progress = this.hoverProgress / 2.0f + 0.5f;
        final int textColor = ColorUtil.withAlpha(ColorUtil.blend(-1, -14671840, 1.0f - this.hoverProgress), progress);
        // The theme overlay is transparent at hoverProgress 0 and opaque at 1, and it is drawn
        // over the dark base.
        DrawUtil.drawRect(this.x, this.y, this.x + this.width, this.y + this.height, ColorUtil.withAlpha(ColorUtil.getThemeColor(), this.hoverProgress));
        // The label sits 8 pixels in from the left edge and is centred vertically using the font
        // height.
        DrawUtil.drawString(f, this.label, this.x + 8.0f, this.y + this.height / 2.0f - f.getFontHeight() / 2.0f, textColor, false);
        super.render();
    }
}
