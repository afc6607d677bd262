/*
 * Button that draws one label at one of nine positions inside its bounds, chosen by alignment. The
 * label is measured with the shared font on every render, so changes to label are reflected at
 * once.
 */
package unnamed;

public class LabeledButton extends Widget
{
    public String label;
    public int alignment;
    
    public LabeledButton(final Widget parent, final String label, final float x, final float y, final float width, final float height, final boolean clickable, final int alignment) {
        // Shorthand that passes zero for both offsets.
        this(parent, label, x, y, width, height, 0.0f, 0.0f, clickable, alignment);
    }
    
    public LabeledButton(final Widget parent, final String label, final float x, final float y, final float width, final float height, final float offsetX, final float offsetY, final boolean clickable, final int alignment) {
        super(parent, x, y, width, height, offsetX, offsetY, clickable);
        this.label = label;
        this.alignment = alignment;
    }
    
    @Override
    public void render() {
        if (this.clickable) {
            DrawUtil.drawRect(this.x, this.y, this.x + this.width, this.y + this.height, ColorUtil.withAlpha(-14671840, 1.0f));
        }
        final ColoredFontRenderer f = DrawUtil.font;
        final int textColor = ColorUtil.withAlpha(-1, 1.0f);
        // Horizontal choices, relative to x: left with an 8-pixel inset, centred, or right-aligned
        // with an 8-pixel inset.
        final float[] columns = new float[3];
        columns[0] = 8.0f;
        columns[1] = this.width / 2.0f - f.getStringWidth(this.label) / 2.0f;
        columns[2] = this.width - f.getStringWidth(this.label) - 8.0f;
        // The vertical choices follow the same pattern using the font height. alignment must be 0
        // to 8. Value 4 centres the label both ways, and values such as 9 or -1 index past these
        // arrays and throw.
        final float[] rows = new float[3];
        rows[0] = 8.0f;
        rows[1] = this.height / 2.0f - f.getFontHeight() / 2.0f;
        rows[2] = this.height - f.getFontHeight() - 8.0f;
        // alignment picks a cell of a 3x3 grid: column = alignment % 3, row = alignment / 3
        DrawUtil.drawString(f, this.label, this.x + columns[this.alignment % 3], this.y + rows[this.alignment / 3], textColor, false);
        super.render();
    }
}
