// Stand-in for the game (Minecraft) class qm: a block state (b() its block).
package net.minecraft;

public class qm {
    final a3 block;
    public qm(a3 block) { this.block = block; }
    public a3 b() { return block; }
}
