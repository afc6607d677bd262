package unnamed;

import java.awt.Color;

import net.minecraft.xk;

class Highlight {

   final EspModule outer;
    public xk target;
    public net.minecraft.cR texture;
    public float[][] vertices;
    public float scale;
    public Color color;


   public Highlight(EspModule module, xk target, net.minecraft.cR texture, float[][] vertices, Color color, float scale) {
      this.outer = module;
      this.target = target;
      this.texture = texture;
      this.vertices = vertices;
      this.color = color;
      this.scale = scale;
   }

}
