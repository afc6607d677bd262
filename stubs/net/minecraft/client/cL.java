// Stand-in for the game (Minecraft) class cL: the game font (c the line height).
package net.minecraft.client;

public class cL {
    public final int c = 9;
    public int a(String text, float x, float y, int color) { return (int) x + c(text); }
    public int c(String text) { return text == null ? 0 : text.replaceAll("\u00a7.", "").length() * 6; }
}
