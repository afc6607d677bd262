// Stand-in for the game (Minecraft) class bi: the light-map helper.
package net.minecraft.client;

public class bi {
    public static final int w = 33986;
    public static void a(int unit, float x, float y) { }
}
