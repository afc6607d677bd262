// Stand-in for the game (Minecraft) class qx: an explosion packet (e, c, f the pushed motion).
package net.minecraft;

public class qx extends zk {
    public float e, c, f;
    public qx(float x, float y, float z) { e = x; c = y; f = z; }
}
