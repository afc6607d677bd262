// Stand-in for the game (Minecraft) class xv: an entity (position ah,g,aj; previous E,S,f; motion o,t,W; yaw ap, pitch ar).
package net.minecraft;

public class xv {
    public static int u;
    private static int nextId;
    public int id = ++nextId;
    public qP world;
    public double ah, g, aj, E, S, f, o, t, W;
    public float ap, ar, O, X = 0.6F, width = 0.6F, height = 1.8F;
    public boolean n_2, z, Q, aS;
    public xv(qP world) { this.world = world; }
    public String f() { return "entity"; }
    public java.util.UUID Q() { return java.util.UUID.nameUUIDFromBytes(f().getBytes()); }
    public void h(double x, double y, double z) { E = ah = x; S = this.g = y; f = aj = z; }
    public void e(double x, double y, double z) { E = ah; S = g; f = aj; ah += x; g += y; aj += z; }
    public j4 e() { return new j4(ah, g, aj); }
    public float av() { return height * 0.85F; }
    public cR y() { return new cR(ah - width / 2, g, aj - width / 2, ah + width / 2, g + height, aj + width / 2); }
    public float j(xv e) { return (float) g(e.ah, e.g, e.aj); }
    public double g(double x, double y, double z) { return Math.sqrt((x - ah) * (x - ah) + (y - g) * (y - g) + (z - aj) * (z - aj)); }
    public boolean aw() { return false; }
    public boolean U() { return false; }
    public void j(double x, double y, double z) { h(x, y, z); }
    /**
     * Ignores partial and gives the first hit block sampled each 0.1 at its centre, face UP;
     * Minecraft's ray trace interpolates by partial ticks and returns the face actually hit.
     */
    public gw a(double range, float partial) {
        double yaw = Math.toRadians(ap), pitch = Math.toRadians(ar), x = ah, y = g + av(), z = aj;
        for (double d = 0; d < range && world != null; d += 0.1) {
            wy p = new wy(x - Math.sin(yaw) * Math.cos(pitch) * d, y - Math.sin(pitch) * d, z + Math.cos(yaw) * Math.cos(pitch) * d);
            if (world.getBlock(p) != gO.a2) return new gw(new j4(p.c_3() + 0.5, p.b_3() + 0.5, p.a_3() + 0.5), zL.UP, p);
        }
        return null;
    }
}
