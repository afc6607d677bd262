// Stand-in for the game (Minecraft) class a3: a block type, looked up by name (a(world, pos) sets its bounds; a pickaxe digs 8 times faster).
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class a3 {
    static final Map<String, a3> byName = new LinkedHashMap<>();
    public final String name; public final int id;
    a3(String name, int id) { this.name = name; this.id = id; byName.put(name, this); }
    public static a3 a(String name) { gO.a2.getClass(); return byName.get(name.startsWith("minecraft:") ? name.substring(10) : name); }
    public void a(qP world, wy pos) { }
    public cR c(qP world, wy pos) { return new cR(pos.c_3(), pos.b_3(), pos.a_3(), pos.c_3() + 1, pos.b_3() + 1, pos.a_3() + 1); }
    public float a(xv player, qP world, wy pos) { return this == gO.a2 ? 0 : (player instanceof ys && ((ys) player).o_2() != null && ((ys) player).o_2().r() == mJ.pickaxe ? 8F : 1F) / 30; }
}
