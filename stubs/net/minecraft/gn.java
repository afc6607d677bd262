// Stand-in for the game (Minecraft) class gn: a potion type (o the table by id).
package net.minecraft;

public class gn {
    public static final gn[] o = new gn[32];
    public final String name;
    gn(int id, String name) { this.name = name; o[id] = this; }
    static { new gn(1, "speed"); new gn(5, "strength"); new gn(10, "regeneration"); }
    public static String a(zs e) { int s = e.duration / 20; return s / 60 + ":" + String.format("%02d", s % 60); }
    public boolean f() { return true; }
    public int g() { return 0; }
    public String i() { return "potion." + name; }
}
