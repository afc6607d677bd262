/*
 * Vertically scrolling container that stacks its children in one column, clips them to its bounds
 * and draws a scrollbar thumb when they overflow. update restacks the children by their heights,
 * shifted by scrollPosition. It then clamps scrollTarget and eases scrollPosition toward it.
 * onScroll moves scrollTarget only while the panel is hovered, and render sizes the thumb from the
 * same total height.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public class ScrollPanel extends Widget
{
    public float scrollTarget;
    public float scrollPosition;
    
    public ScrollPanel(final Widget parent, final float x, final float y, final float width, final float height, final float offsetX, final float offsetY) {
        super(parent, x, y, width, height, offsetX, offsetY, true);
        this.init();
    }
    
    @Override
    public void init() {
        super.init();
        this.scrollTarget = 0.0f;
        this.scrollPosition = 0.0f;
    }
    
    @Override
    public void update() {
        // Children are stacked from the panel's top in list order. Their x and y are overwritten
        // on every update, so positions set elsewhere do not last.
        float rowY = this.y;
        for (final Widget widget : this.children) {
            widget.x = this.x;
            widget.y = rowY - this.scrollPosition;
            rowY += widget.height;
        }
        super.update();
        // The target is clamped to the range 0 to (content height - panel height), or to 0 when
        // the content fits.
        this.scrollTarget = Math.min(Math.max(0.0f, this.scrollTarget), Math.max(this.totalHeight(this.children) - this.height, 0.0f));
        // scrollPosition holds the displayed position and eases halfway to the target on each
        // update.
        this.scrollPosition += (this.scrollTarget - this.scrollPosition) / 2.0f;
    }
    
    @Override
    public void onChildAction(final Widget child) {
        super.onChildAction(child);
    }
    
    @Override
    public void onMouseClicked(final boolean pressed, final int button) {
        super.onMouseClicked(pressed, button);
    }
    
    @Override
    public void onKeyTyped(final boolean pressed, final int keyCode, final char typedChar) {
        super.onKeyTyped(pressed, keyCode, typedChar);
    }
    
    @Override
    public void onScroll(final int amount) {
        super.onScroll(amount);
        if (this.isHovered()) {
            // Each 120 units of wheel amount scroll 64 pixels. An amount of 120 lowers
            // scrollTarget by 64, which moves the view toward the top.
            this.scrollTarget -= amount / 120.0f * 64.0f;
            this.scrollTarget = Math.min(Math.max(0.0f, this.scrollTarget), Math.max(this.totalHeight(this.children) - this.height, 0.0f));
        }
    }
    
    @Override
    public void render() {
        final float x = this.x;
        final float y = this.y;
        // The position is rounded for scissoring and drawing, then restored at the end so that
        // fractional layout values are kept.
        this.x = Math.round(this.x);
        this.y = Math.round(this.y);
        DrawUtil.enableScissor(this.x, this.y, this.x + this.width, this.y + this.height);
        super.render();
        DrawUtil.disableScissor();
        final float totalHeight = this.totalHeight(this.children);
        if (totalHeight > this.height) {
            final float maxScroll = totalHeight - this.height;
            // Thumb height scales with the visible fraction: a panel height of 200 with 400 of
            // content gives 100.
            final float thumbHeight = this.height / (totalHeight / this.height);
            // This works out to thumbHeight again.
            final float thumbLength = this.height * (1.0f / this.height * thumbHeight);
            // The thumb moves along the free track in proportion to scrollPosition / maxScroll. A
            // free track of 100 that is half scrolled gives 50.
            final float thumbOffset = (this.height - thumbLength) * (this.scrollPosition / maxScroll);
            final float thumbSize = Math.min(Math.max(0.0f, thumbHeight), this.height);
            final float thumbTop = Math.min(Math.max(0.0f, thumbOffset), this.height - thumbSize);
            // Compares the guitheme setting with the STANDARDL title. The blend weight with black
            // is 0 for that theme and 1 for any other.
            final boolean light = SettingsManager.getSetting(ClientOptions.options, "guitheme").getStringValue().toUpperCase().equalsIgnoreCase(Theme.STANDARDL.title);
            // The thumb is a 4-pixel strip just right of the panel, drawn after the scissor is
            // turned off.
            DrawUtil.drawRect(this.x + this.width, this.y + thumbTop, this.x + this.width + 4.0f, this.y + thumbTop + thumbSize, ColorUtil.withAlpha(ColorUtil.blend(ColorUtil.getThemeColor(), -16777216, light ? 0.0f : 1.0f), 0.75f));
        }
        this.x = x;
        this.y = y;
    }
    
    /**
     * Sums the heights of the given widgets, and an empty list gives 0.
     */
    public float totalHeight(final List<Widget> widgets) {
        float total = 0.0f;
        for (final Widget widget : widgets) {
            total += widget.height;
        }
        return total;
    }
}
