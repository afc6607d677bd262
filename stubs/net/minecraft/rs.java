// Stand-in for the game (Minecraft) class rs: an item type (static a(block) the item of a block, a(item) its id, c(id) by id).
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class rs {
    static final Map<Integer, rs> byId = new HashMap<>();
    public final int id; public final String name;
    public rs(int id, String name) { this.id = id; this.name = name; byId.put(id, this); }
    public static rs a(a3 block) { if (block == null) return null; gO.a2.getClass(); rs i = byId.get(block.id); return i != null ? i : new rs(block.id, block.name); }
    public static int a(rs item) { return item == null ? 0 : item.id; }
    public static rs c(int id) { gO.a2.getClass(); mJ.B.getClass(); rs i = byId.get(id); if (i != null) return i; for (a3 b : a3.byName.values()) if (b.id == id) return a(b); return null; }
}
