// Stand-in for the game (Minecraft) class r: a block placement packet.
package net.minecraft;

public class r extends zk {
    public final wy pos; public final int side; public final cY stack;
    public r(cY stack) { this(wy.h, 255, stack, 0, 0, 0); }
    public r(wy pos, int side, cY stack, float x, float y, float z) { this.pos = pos; this.side = side; this.stack = stack; }
}
