/*
 * Groups an icon, a tint color and a scale with the IconRenderer it belongs to; the constructor
 * stores each argument as given.
 */
package unnamed;

import java.awt.Color;

class ColorIcon
{
    public net.minecraft.cR icon;
    public float scale;
    public Color color;
    /**
     * The IconRenderer that owns this icon.
     */
    final IconRenderer renderer;
    
    public ColorIcon(final IconRenderer renderer, final net.minecraft.cR icon, final Color color, final float scale) {
        this.renderer = renderer;
        this.icon = icon;
        this.color = color;
        this.scale = scale;
    }
}
