// Stand-in for the game (Minecraft) class qj: a tab-complete request packet.
package net.minecraft;

public class qj extends zk {
    public final String text;
    public qj(String text) { this.text = text; }
}
