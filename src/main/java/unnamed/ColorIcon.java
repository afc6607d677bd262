package unnamed;

import java.awt.Color;

class ColorIcon
{
    public net.minecraft.cR icon;
    public float scale;
    public Color color;
    /**
     * Owning IconRenderer instance, as held by a non-static inner class.
     */
    final IconRenderer this$0;
    
    public ColorIcon(final IconRenderer renderer, final net.minecraft.cR icon, final Color color, final float scale) {
        this.this$0 = renderer;
        this.icon = icon;
        this.color = color;
        this.scale = scale;
    }
}
