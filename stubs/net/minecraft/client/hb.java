// Stand-in for the game (Minecraft) class hb: the tessellator: draws the quads of its buffer with GL11.
package net.minecraft.client;

import org.lwjgl.opengl.GL11;

public class hb {
    private static final hb instance = new hb();
    private final fj buffer = new fj();
    private boolean drawing;
    public static hb b() { return instance; }
    public fj a() { if (!drawing) { GL11.glBegin(GL11.GL_TRIANGLE_STRIP); drawing = true; } return buffer; }
    public void c() { if (drawing) GL11.glEnd(); drawing = false; }
}
