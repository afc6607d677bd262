// Stand-in for the game (Minecraft) class f6: an enchantment (static c(id) / a(name) look-ups; b() its name key, e its id).
package net.minecraft;

public class f6 {
    static final java.util.Map<Integer, f6> byId = new java.util.LinkedHashMap<>();
    public final int e; public final String name;
    f6(int id, String name) { e = id; this.name = name; byId.put(id, this); }
    static { new f6(0, "protection"); new f6(16, "sharpness"); new f6(32, "efficiency"); new f6(34, "unbreaking"); }
    public static f6 c(int id) { return byId.get(id); }
    public static f6 a(String name) { for (f6 f : byId.values()) if (f.name.equalsIgnoreCase(name)) return f; return null; }
    public static f6 c(short id) { return c((int) id); }
    public String b() { return "enchantment." + name; }
    public String a(int level) { return name + " " + level; }
}
