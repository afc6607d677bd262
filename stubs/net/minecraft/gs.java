// Stand-in for the game (Minecraft) class gs: a text chat component.
package net.minecraft;

public class gs extends yP {
    public gs(String t) { text.append(t); }
}
