package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import net.minecraft.client.jd;

public class Widget implements Interactive {

    protected final jd mc = jd.P();

    public final Widget parent;
    public float x, y, width, height;
    public final float offsetX, offsetY;
    public float hoverProgress;

    public final boolean clickable;
    public final boolean visible;

    public final List<Widget> children = new CopyOnWriteArrayList<>();

    public static int dispatchDepth;

    public Widget(Widget parent) {
        this(parent, 0, 0, 0, 0, false);
    }

    public Widget(Widget parent, float x, float y, float width, float height, boolean clickable) {
        this(parent, x, y, width, height, 0, 0, clickable);
    }

    public Widget(Widget parent, float x, float y, float width, float height, float offsetX, float offsetY, boolean clickable) {
        this.parent = parent;
        this.x = x + offsetX;
        this.y = y + offsetY;
        this.width = width;
        this.height = height;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.clickable = clickable;
        this.visible = true;
    }

    @Override
    public void init() {
        this.children.clear();
    }

    @Override
    public void update() {
        for(Widget widget : this.children)
            widget.update();

        // The widget must hover only if both itself and all its ancestors are being hovered.
        this.hoverProgress += (((this.isHovered()) ? 1 : 0) - this.hoverProgress) / 2;
    }

    @Override
    public void onKeyTyped(boolean down, int key, char keyChar) {
        for(Widget widget : this.children) {
            widget.onKeyTyped(down, key, keyChar);
        }
    }

    @Override
    public void onMouseClicked(boolean down, int button) {
        for(Widget widget : this.children)
            widget.onMouseClicked(down, button);

        if(down && button == 0 && this.isHovered())
            this.onChildAction(this);
    }

    @Override
    public void onScroll(int amount) {
        for(Widget widget : this.children) {
            widget.onScroll(amount);
        }
    }

    @Override
    public boolean isHovered() {
        return (this.parent == null || (this.parent.isHovered())) && this.visible && InputHandler.getMouseX() >= this.x && InputHandler.getMouseX() < this.x + this.width && InputHandler.getMouseY() > this.y && InputHandler.getMouseY() <= this.y + this.height;
    }

    @Override
    public boolean contains(float minX, float minY, float maxX, float maxY) {
        return (this.parent == null || this.parent.isHovered()) && this.visible && InputHandler.getMouseX() >= minX && InputHandler.getMouseX() < maxX && InputHandler.getMouseY() > minY && InputHandler.getMouseY() <= maxY;
    }

    @Override
    public void onChildAction(Widget child) {
        if(this.parent != null)
            this.parent.onChildAction(child);
    }

    @Override
    public void render() {
        for(Widget widget : this.children) {
            widget.render();
        }
    }
}
