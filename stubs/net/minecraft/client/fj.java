// Stand-in for the game (Minecraft) class fj: the vertex buffer: hands each vertex on to GL11.
package net.minecraft.client;

import org.lwjgl.opengl.GL11;

public class fj {
    public void a(double x, double y, double z, double u, double v) { GL11.glTexCoord2d(u, v); GL11.glVertex3d(x, y, z); }
    public void i() { }
}
