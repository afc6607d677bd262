/*
 * Row that shows the title and current choice of a multiple-choice setting. options[0] holds the
 * current value and the later elements hold the choices, which OptionsScreen cycles on click.
 * Hover shading works the same way as in LabelRow.
 */
package unnamed;

import org.apache.commons.lang3.StringUtils;

public class OptionsRow extends Widget
{
    public final int index;
    public final String title;
    public final StringValue[] options;
    
    public OptionsRow(final Widget parent, final int index, final String title, final DataValue[] options, final float x, final float y, final float width, final float height, final float offsetX, final float offsetY, final boolean clickable) {
        super(parent, x, y, width, height, offsetX, offsetY, clickable);
        this.index = index;
        this.title = title;
        // Each DataValue is cast to StringValue, so an element of any other type throws
        // ClassCastException.
        this.options = new StringValue[options.length];
        for (int i = 0; i < this.options.length; ++i) {
            this.options[i] = (StringValue)options[i];
        }
    }
    
    @Override
    public void render() {
        if (this.clickable) {
            DrawUtil.drawRect(this.x, this.y, this.x + this.width, this.y + this.height, ColorUtil.withAlpha(-14671840, 1.0f));
        }
        final ColoredFontRenderer f = DrawUtil.rowFont;
        final float progress = this.hoverProgress / 2.0f + 0.5f;
        final int textColor = ColorUtil.withAlpha(ColorUtil.blend(-1, -14671840, 1.0f - this.hoverProgress), progress);
        DrawUtil.drawRect(this.x, this.y, this.x + this.width, this.y + this.height, ColorUtil.withAlpha(ColorUtil.getThemeColor(), this.hoverProgress));
        // Only options[0] is shown, with its first letter capitalised: title Mode with value fast
        // is drawn as "Mode: Fast".
        DrawUtil.drawString(f, this.title + ": " + StringUtils.capitalize(this.options[0].getValue()), this.x + 8.0f, this.y + this.height / 2.0f - f.getFontHeight() / 2.0f, textColor, false);
        super.render();
    }
}
