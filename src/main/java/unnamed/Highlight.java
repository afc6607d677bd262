package unnamed;

import java.awt.Color;

import net.minecraft.xk;

class Highlight {

   final EspModule outer;
    public xk entity;
    public net.minecraft.cR box;
    public float[][] rotations;
    public float lineWidth;
    public Color color;


   public Highlight(EspModule module, xk entity, net.minecraft.cR box, float[][] rotations, Color color, float lineWidth) {
      this.outer = module;
      this.entity = entity;
      this.box = box;
      this.rotations = rotations;
      this.color = color;
      this.lineWidth = lineWidth;
   }

}
