package unnamed;

import java.awt.Color;

import net.minecraft.cR;
import net.minecraft.k1;

class RenderEntry {
    final k1 tileEntity;
    final cR box;
    final Color color;
    final float lineWidth;

    RenderEntry(StorageEsp esp, k1 tileEntity, cR box, Color color, float lineWidth) {
        this.tileEntity = tileEntity;
        this.box = box;
        this.color = color;
        this.lineWidth = lineWidth;
    }
}
