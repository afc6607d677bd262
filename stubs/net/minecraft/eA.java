// Stand-in for the game (Minecraft) class eA: a held-slot change packet.
package net.minecraft;

public class eA extends zk {
    public final int slot;
    public eA(int slot) { this.slot = slot; }
}
