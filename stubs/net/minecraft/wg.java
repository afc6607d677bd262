// Stand-in for the game (Minecraft) class wg: a path point (c, e, f are z, x, y).
package net.minecraft;

public class wg {
    public final int e, f, c;
    public wg(int x, int y, int z) { e = x; f = y; c = z; }
}
