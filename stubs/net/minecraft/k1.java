// Stand-in for the game (Minecraft) class k1: a tile entity (a_9() its position, h() its block).
package net.minecraft;

public class k1 {
    private final wy pos; private final a3 block;
    public k1(wy pos, a3 block) { this.pos = pos; this.block = block; }
    public wy a_9() { return pos; }
    public a3 h() { return block; }
}
