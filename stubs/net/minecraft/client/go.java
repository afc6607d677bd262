// Stand-in for the game's options: bm gamma, aW jump key, ba sneak key.
package net.minecraft.client;

public class go {
    public float bm = 1F;
    public ky aW = new ky(57), ba = new ky(42);
}
