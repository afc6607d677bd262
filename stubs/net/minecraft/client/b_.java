// Stand-in for the game (Minecraft) class b_: the GL state helper: each call hands on to GL11.
package net.minecraft.client;

import org.lwjgl.opengl.GL11;

/**
 * Unlike the game's state manager, which tracks enabled flags and skips repeated calls, every call
 * here reaches GL11 directly.
 */
public class b_ {
    public static void p() { GL11.glPushMatrix(); }
    public static void H() { GL11.glPopMatrix(); }
    public static void a(float x, float y, float z) { GL11.glScalef(x, y, z); }
    public static void b(double x, double y, double z) { GL11.glTranslated(x, y, z); }
    public static void c(int x, int y, float z) { GL11.glTranslatef(x, y, z); }
    public static void b(int x, int y, double z) { GL11.glTranslated(x, y, z); }
    public static void a(float r, float g, float b, float a) { GL11.glColor4f(r, g, b, a); }
    public static void a(int func, float ref) { GL11.glAlphaFunc(func, ref); }
    public static void a(int src, int dst) { GL11.glBlendFunc(src, dst); }
    public static void c() { GL11.glEnable(GL11.GL_BLEND); }
    public static void l() { GL11.glDisable(GL11.GL_BLEND); }
    public static void u() { GL11.glEnable(GL11.GL_TEXTURE_2D); }
    public static void m() { GL11.glEnable(GL11.GL_TEXTURE_2D); }
    public static void q() { GL11.glEnable(GL11.GL_DEPTH_TEST); }
    public static void g() { GL11.glDisable(GL11.GL_DEPTH_TEST); }
    public static void E() { GL11.glEnable(GL11.GL_LIGHTING); }
    public static void F() { GL11.glDisable(GL11.GL_LIGHTING); }
    public static void d(int texture) { GL11.glBindTexture(GL11.GL_TEXTURE_2D, texture); }
}
