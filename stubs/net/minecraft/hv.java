// Stand-in for the game (Minecraft) class hv: a player movement packet (e, k, i are x, y, z; f on ground).
package net.minecraft;

public class hv extends zk {
    public double e, k, i;
    public boolean f;
    public hv() { }
}
