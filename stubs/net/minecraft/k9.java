// Stand-in for the game (Minecraft) class k9: a tab-complete answer packet.
package net.minecraft;

public class k9 extends zk {
    private final String[] matches;
    public k9(String... matches) { this.matches = matches; }
    public String[] a() { return matches; }
}
