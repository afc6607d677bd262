// Stand-in for the game (Minecraft) class B3: an entity velocity packet (a, e, c the motion; c() the entity id).
package net.minecraft;

public class B3 extends zk {
    public final int id; public int a, e, c;
    public B3(int id, int x, int y, int z) { this.id = id; a = x; e = y; c = z; }
    public int c() { return id; }
}
