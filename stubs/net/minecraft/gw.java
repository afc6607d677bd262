// Stand-in for the game (Minecraft) class gw: what the cursor points at (f the kind, a() the block, b the entity, c the side, d the point).
package net.minecraft;

public class gw {
    public final rH f; public final xv b; public final zL c; public final j4 d; private final wy pos;
    public gw(j4 point, zL side, wy pos) { f = rH.BLOCK; b = null; c = side; d = point; this.pos = pos; }
    public gw(xv entity) { f = rH.ENTITY; b = entity; c = null; d = entity.e(); pos = null; }
    public wy a() { return pos; }
}
