// Stand-in for the game (Minecraft) class zs: a potion effect (g() the potion id, f() its amplifier).
package net.minecraft;

public class zs {
    public final int id, amplifier, duration;
    public zs(int id, int amplifier, int duration) { this.id = id; this.amplifier = amplifier; this.duration = duration; }
    public int g() { return id; }
    public int f() { return amplifier; }
}
