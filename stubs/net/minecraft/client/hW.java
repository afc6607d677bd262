// Stand-in for the game (Minecraft) class hW: the scaled resolution (b() the scale, d() the width, c() the height).
package net.minecraft.client;

public class hW {
    private final int width, height, scale;
    public hW(jd mc, int width, int height) { int s = 1; while (s < 4 && width / (s + 1) >= 320 && height / (s + 1) >= 240) s++; scale = s; this.width = width / s; this.height = height / s; }
    public int b() { return scale; }
    public int d() { return width; }
    public int c() { return height; }
}
