// Stand-in for the game (Minecraft) class wy: a block position.
package net.minecraft;

/**
 * Each coordinate is floored, so -0.5 becomes -1, not 0.
 */
public class wy {
    public static final wy h = new wy(0, 0, 0);
    private final int x, y, z;
    public wy(double x, double y, double z) { this.x = (int) Math.floor(x); this.y = (int) Math.floor(y); this.z = (int) Math.floor(z); }
    public int c_3() { return x; }
    public int b_3() { return y; }
    public int a_3() { return z; }
    public wy a_4(double dx, double dy, double dz) { return new wy(x + dx, y + dy, z + dz); }
    @Override public boolean equals(Object o) { return o instanceof wy && ((wy) o).x == x && ((wy) o).y == y && ((wy) o).z == z; }
    @Override public int hashCode() { return (x * 31 + y) * 31 + z; }
}
