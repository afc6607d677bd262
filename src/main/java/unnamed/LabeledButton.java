package unnamed;

public class LabeledButton extends Widget
{
    public String label;
    public int alignment;
    
    /**
     * Delegates with zero offsets.
     */
    public LabeledButton(final Widget parent, final String label, final float x, final float y, final float width, final float height, final boolean clickable, final int alignment) {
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
        final int n = ColorUtil.withAlpha(-1, 1.0f);
        final float[] array = new float[3];
        final int n2 = 0;
        final float n3 = 8.0f;
        // Column offsets: left with 8 padding, centred, right with 8 padding. For width 200 and a
        // 50-wide label: 8, 75, 142.
        array[n2] = n3;
        final int n4 = 1;
        array[n4] = this.width / 2.0f - f.getStringWidth(this.label) / 2.0f;
        array[2] = this.width - f.getStringWidth(this.label) - 8.0f;
        final float[] array2 = new float[3];
        final int n5 = 0;
        final float n6 = 8.0f;
        array2[n5] = n6;
        final int n7 = n4;
        // Row offsets follow the same pattern vertically, so alignment 4 centres the label both
        // ways and 0 puts it top-left.
        array2[n7] = this.height / 2.0f - f.getFontHeight() / 2.0f;
        array2[2] = this.height - f.getFontHeight() - 8.0f;
        // alignment picks a cell of a 3x3 grid: column = alignment % 3, row = alignment / 3
        DrawUtil.drawString(f, this.label, this.x + array[this.alignment % 3], this.y + array2[this.alignment / 3], n, false);
        super.render();
    }
}
