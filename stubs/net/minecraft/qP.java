// Stand-in for the game (Minecraft) class qP: the world: entities, tile entities and blocks.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Positions absent from the block map read as gO.a2.
 */
public class qP {
    public final List<xv> entities = new ArrayList<>();
    public final List<Object> w = new ArrayList<>();
    public final Map<wy, a3> blocks = new HashMap<>();
    public long time;
    public final List<xv> u = entities;
    public List<xv> s() { return entities; }
    public xv b(int id) { for (xv e : entities) if (e.id == id) return e; return null; }
    public void a(int id, xv e) { e.id = id; entities.add(e); }
    public void a_7(int id) { entities.removeIf(e -> e.id == id); }
    public void b(long t) { time = t; }
    public ys b(String name) { for (xv e : entities) if (e instanceof ys && name.equalsIgnoreCase(((ys) e).f())) return (ys) e; return null; }
    public List<cR> a(xv e, cR box) { List<cR> hits = new ArrayList<>(); for (int x = (int) Math.floor(box.b); x < box.c; x++) for (int y = (int) Math.floor(box.e); y < box.a; y++) for (int z = (int) Math.floor(box.g); z < box.d; z++) if (getBlock(new wy(x, y, z)) != gO.a2) hits.add(new cR(x, y, z, x + 1, y + 1, z + 1)); return hits; }
    /**
     * Only the end block is tested and the side is always UP, unlike the game's ray trace, which
     * walks the line.
     */
    public gw a(j4 from, j4 to, boolean liquids) { wy p = new wy(to.c, to.d, to.a); return getBlock(p) == gO.a2 ? null : new gw(to, zL.UP, p); }
    public a3 getBlock(wy p) { return blocks.getOrDefault(p, gO.a2); }
    public qm d(wy p) { return new qm(getBlock(p)); }
}
