package unnamed;

import java.util.List;

/** A scrolling column of the home theme that places each child at its own offset (rows and side buttons). */
public class Panel extends ScrollPanel {
    public Panel(Widget parent, float x, float y, float width, float height, boolean clickable) {
        super(parent, x, y, width, height, 0, 0);
    }

    @Override
    public void update() {
        for (Widget widget : children) {
            widget.x = x + widget.offsetX;
            widget.y = y + widget.offsetY - scrollPosition;
            widget.update();
        }
        hoverProgress += ((isHovered() ? 1 : 0) - hoverProgress) / 2;
        scrollTarget = Math.min(Math.max(0, scrollTarget), Math.max(totalHeight(children) - height, 0));
        scrollPosition += (scrollTarget - scrollPosition) / 2;
    }

    @Override
    public float totalHeight(List<Widget> widgets) {
        float h = 0;
        for (Widget widget : widgets)
            h = Math.max(h, widget.offsetY + widget.height);
        return h;
    }
}
