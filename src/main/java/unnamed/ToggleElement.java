/*
 * A row that draws a boolean option as a label next to a short track with a round knob.
 * animProgress eases toward 1 while the option is true and toward 0 while it is false. render uses
 * it to place the knob along the track and to blend the track and knob colours. Nothing here
 * changes the option itself.
 */
package unnamed;

public class ToggleElement extends Widget
{
    public final int slot;
    public final String label;
    public final BooleanOption setting;
    public float animProgress;
    
    public ToggleElement(final Widget parent, final int slot, final String label, final BooleanOption setting, final float x, final float y, final float width, final float height, final float offsetX, final float offsetY, final boolean clickable) {
        super(parent, x, y, width, height, offsetX, offsetY, clickable);
        this.slot = slot;
        this.label = label;
        this.setting = setting;
        // animProgress starts at its resting position, so the knob does not slide when the row
        // first appears.
        this.animProgress = (setting.getValue() ? 1 : 0);
    }
    
    @Override
    public void update() {
        super.update();
        // Each update halves the remaining gap, so a switch to true moves through 0.5, 0.75 and
        // 0.875, approaching 1 without reaching it exactly.
        this.animProgress += ((setting.getValue() ? 1 : 0) - this.animProgress) / 2.0f;
    }
    
    @Override
    public void render() {
        if (this.clickable) {
            DrawUtil.drawRect(this.x, this.y, this.x + this.width, this.y + this.height, ColorUtil.withAlpha(-14671840, 1.0f));
        }
        final ColoredFontRenderer font = DrawUtil.font;
        final int textColor = ColorUtil.withAlpha(ColorUtil.blend(-1, -14671840, 1.0f - this.hoverProgress), this.hoverProgress / 2.0f + 0.5f);
        final float trackOffset = 24.0f;
        final float knobSize = 6.0f;
        // 24 - 8 - 3 = 13, so the track runs from width - 24 to width - 11 and the knob's centre
        // travels 13 units.
        final float trackLength = trackOffset - 8.0f - knobSize / 2.0f;
        DrawUtil.drawRect(this.x, this.y, this.x + this.width, this.y + this.height, ColorUtil.withAlpha(ColorUtil.getThemeColor(), this.hoverProgress));
        DrawUtil.drawString(font, this.label, this.x + 8.0f, this.y + this.height / 2.0f - font.getFontHeight() / 2.0f, textColor, false);
        // The track colour blends from getColor(120) to getColor(0) by animProgress, then toward
        // the base background colour as hover fades. The knob below uses the same blend.
        DrawUtil.drawRect(this.x + this.width - trackOffset, this.y + this.height / 2.0f - 1.0f, this.x + this.width - trackOffset + trackLength, this.y + this.height / 2.0f + 1.0f, ColorUtil.withAlpha(ColorUtil.blend(ColorUtil.blend(ColorUtil.getColor(120), ColorUtil.getColor(0), this.animProgress), -14671840, 1.0f - this.hoverProgress), 1.0f));
        DrawUtil.drawCircle(this.x + this.width - trackOffset + this.animProgress * trackLength, this.y + this.height / 2.0f, knobSize, ColorUtil.withAlpha(ColorUtil.blend(ColorUtil.blend(ColorUtil.getColor(120), ColorUtil.getColor(0), this.animProgress), -14671840, 1.0f - this.hoverProgress), 1.0f));
        super.render();
    }
}
