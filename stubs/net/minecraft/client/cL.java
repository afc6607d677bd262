// Stand-in for the game (Minecraft) class cL: the game font (c the line height; last and lastColor the text drawn last and its colour).
package net.minecraft.client;

public class cL {
    public final int c = 9;
    public String last;
    public int lastColor;
    public int a(String text, float x, float y, int color) { last = text; lastColor = color; return (int) x + c(text); }
    public int c(String text) { return text == null ? 0 : text.replaceAll("\u00a7.", "").length() * 6; }
}
