package unnamed;

import java.awt.Color;

import net.minecraft.cR;

class BlockBox {
    final cR box;
    final Color color;
    final float lineWidth;

    BlockBox(Nuker nuker, cR box, Color color, float lineWidth) {
        this.box = box;
        this.color = color;
        this.lineWidth = lineWidth;
    }
}
