// Stand-in for the game (Minecraft) class h6: a player position packet.
package net.minecraft;

public class h6 extends hv {
    public h6(double x, double y, double z, boolean ground) { e = x; k = y; i = z; f = ground; }
}
