/*
 * Declares the callbacks a UI element implements: setup, per-frame update, key, mouse-click and
 * scroll input, hover and bounds tests, child notification and drawing.
 */
package unnamed;

public interface Interactive
{
    public static final float scale = 2.0f;
    
    void init();
    
    void update();
    
    void onKeyTyped(final boolean pressed, final int keyCode, final char typedChar);
    
    void onMouseClicked(final boolean pressed, final int button);
    
    void onScroll(final int amount);
    
    boolean isHovered();
    
    boolean contains(final float left, final float top, final float right, final float bottom);
    
    void onChildAction(final Widget child);
    
    void render();
}
