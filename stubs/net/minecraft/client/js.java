// Stand-in for the game (Minecraft) class js: the local player; the mod's PlayerHook extends it. Its update s_2() moves (ap_2()), then sends the movement packet (C_3()).
package net.minecraft.client;

import net.minecraft.*;

public class js extends ys {
    public final jd mc;
    public eF ck;
    public float aE, aT;
    public final Abilities bI = new Abilities();
    public final java.util.List<String> chat = new java.util.ArrayList<>();
    public final java.util.List<zs> effects = new java.util.ArrayList<>();
    public boolean usingItem, sprinting;
    public int swings, jumps, food = 20;
    public js(jd mc, qP world, eF connection, p4 stats) { super(world, mc.bp.a()); this.mc = mc; ck = connection; }
    public static class Abilities { public boolean d; }
    public static class Food { final int level; Food(int l) { level = l; } public int b() { return level; } }
    /**
     * Only moves and reports; the game's update also ticks health, effects and more.
     */
    public void s_2() { ap_2(); C_3(); }
    public void ap_2() { a(aT, aE, n_2 ? 0.1F : 0.02F); e(o, t, W); o *= n_2 ? 0.546 : 0.91; W *= n_2 ? 0.546 : 0.91; t = n_2 ? 0 : t * 0.98; }
    /**
     * Sends a position packet every call; the game sends only changed fields and adds rotation.
     */
    public void C_3() { ck.a(new h6(ah, g, aj, n_2)); }
    public void a(float strafe, float forward, float friction) { float d = strafe * strafe + forward * forward; if (d < 1e-4F) return; d = friction / Math.max(1F, (float) Math.sqrt(d)); double s = Math.sin(ap * Math.PI / 180), c = Math.cos(ap * Math.PI / 180); o += strafe * d * c - forward * d * s; W += forward * d * c + strafe * d * s; }
    public void A_2() { jumps++; t = 0.42; }
    public boolean q_3() { return sprinting; }
    public void d(String message) { ck.a(new mD(message)); }
    public void a(yP component) { chat.add(component.b()); }
    protected boolean c(double x, double y, double z) { return false; }
    public boolean ao_2() { return false; }
    public boolean a(I material) { return true; }
    public void I_3() { swings++; }
    public boolean y_3() { return usingItem; }
    public Food K_3() { return new Food(food); }
    @Override public java.util.Collection<zs> x() { return effects; }
}
