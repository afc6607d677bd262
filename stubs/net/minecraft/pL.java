// Stand-in for the game (Minecraft) class pL: a session (a() the name, d() the name shown).
package net.minecraft;

public class pL {
    public final String name, id, token, type;
    public pL(String name, String id, String token, String type) { this.name = name; this.id = id; this.token = token; this.type = type; }
    public String a() { return name; }
    public String d() { return name; }
}
