// Stand-in for the game (Minecraft) class hB: the translation helper.
package net.minecraft;

public class hB {
    public static String c(String key) { return key.substring(key.lastIndexOf(46) + 1); }
}
