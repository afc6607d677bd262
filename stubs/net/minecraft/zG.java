// Stand-in for the game (Minecraft) class zG: a digging packet.
package net.minecraft;

public class zG extends zk {
    public final dZ action; public final wy pos; public final zL side;
    public zG(dZ action, wy pos, zL side) { this.action = action; this.pos = pos; this.side = side; }
}
