// Stand-in for the game (Minecraft) class h7: a chat style.
package net.minecraft;

public class h7 {
    public nh color;
    public h7 a(nh c) { color = c; return this; }
}
