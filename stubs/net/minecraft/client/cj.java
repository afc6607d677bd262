// Stand-in for the game (Minecraft) class cj: the item renderer.
package net.minecraft.client;

import net.minecraft.cY;

public class cj {
    public void b(cY stack, int x, int y) { }
    public void a(cL font, cY stack, int x, int y, String text) { }
}
