// Stand-in for the game (Minecraft) class j4: a point or vector (c, d, a are x, y, z).
package net.minecraft;

public class j4 {
    public final double c, d, a;
    public j4(double x, double y, double z) { c = x; d = y; a = z; }
    public j4 a(double x, double y, double z) { return new j4(c + x, d + y, a + z); }
    public double g(j4 o) { return Math.sqrt((o.c - c) * (o.c - c) + (o.d - d) * (o.d - d) + (o.a - a) * (o.a - a)); }
}
