// Stand-in for the game (Minecraft) class cR: an axis-aligned box (b..c x, e..a y, g..d z).
package net.minecraft;

public class cR {
    public final double b, e, g, c, a, d;
    public cR(double x1, double y1, double z1, double x2, double y2, double z2) { b = x1; e = y1; g = z1; c = x2; a = y2; d = z2; }
    public cR d(double x, double y, double z) { return new cR(b + x, e + y, g + z, c + x, a + y, d + z); }
}
