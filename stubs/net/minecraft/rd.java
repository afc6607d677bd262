// Stand-in for the game (Minecraft) class rd: an armor item (c its protection, d its slot: 0 helmet .. 3 boots).
package net.minecraft;

public class rd extends rs {
    public final int c, d;
    public rd(int id, String name, int slot, int protection) { super(id, name); d = slot; c = protection; }
}
