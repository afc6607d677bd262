// Stand-in for the game (Minecraft) class I: a block material.
package net.minecraft;

public class I {
    public static final I L = new I();
}
