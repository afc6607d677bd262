package unnamed;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

/** Draws a list of coloured world boxes as outlines. */
class IconRenderer {
    public final List<ColorIcon> icons = new ArrayList<>();

    public void add(net.minecraft.cR box, Color color, float width) {
        icons.add(new ColorIcon(this, box, color, width));
    }

    public void render() {
        for (ColorIcon i : icons)
            DrawUtil.drawBox(i.icon.b, i.icon.e, i.icon.g, i.icon.c, i.icon.a, i.icon.d, new float[0][], i.color.getRGB(), 2, i.scale);
    }
}
