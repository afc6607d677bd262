// Stand-in for the game (Minecraft) class yP: a chat component.
package net.minecraft;

public class yP {
    public final StringBuilder text = new StringBuilder();
    public final java.util.List<yP> siblings = new java.util.ArrayList<>();
    public h7 style;
    public yP a(h7 s) { style = s; return this; }
    public yP a(yP sibling) { siblings.add(sibling); return this; }
    public String b() { StringBuilder s = new StringBuilder(text); for (yP c : siblings) s.append(c.b()); return s.toString(); }
}
