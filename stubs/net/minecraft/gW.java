// Stand-in for the game (Minecraft) class gW: a use-entity packet.
package net.minecraft;

public class gW extends zk {
    public final xv entity; public final iQ action;
    public gW(xv entity, iQ action) { this.entity = entity; this.action = action; }
}
