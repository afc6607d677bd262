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


   public Highlight(EspModule module, xk target, net.minecraft.cR texture, float[][] vertices, Color color, float scale) {
      this.outer = module;
      this.entity = target;
      this.box = texture;
      this.rotations = vertices;
      this.color = color;
      this.lineWidth = scale;
   }

}
