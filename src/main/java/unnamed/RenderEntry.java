package unnamed;

import java.awt.Color;

import net.minecraft.cR;
import net.minecraft.k1;

class RenderEntry {
    final k1 tileEntity;
    final cR model;
    final Color color;
    final float scale;

    RenderEntry(StorageEsp esp, k1 tileEntity, cR model, Color color, float scale) {
        this.tileEntity = tileEntity;
        this.model = model;
        this.color = color;
        this.scale = scale;
    }
}
