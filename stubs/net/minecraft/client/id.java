// Stand-in for the game (Minecraft) class id: the item-lighting helper.
package net.minecraft.client;

public class id {
    public static void a() { }
    public static void c() { }
}
