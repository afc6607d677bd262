// Stand-in for the game (Minecraft) class gM: an entity action packet.
package net.minecraft;

public class gM extends zk {
    public final xv entity; public final n action;
    public gM(xv entity, n action) { this.entity = entity; this.action = action; }
}
