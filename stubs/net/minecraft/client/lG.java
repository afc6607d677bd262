// Stand-in for the game (Minecraft) class lG: the translation helper.
package net.minecraft.client;

public class lG {
    public static String a(String key) { return key.substring(key.lastIndexOf(46) + 1); }
}
