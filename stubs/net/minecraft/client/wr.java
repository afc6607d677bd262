// Stand-in for the game's world renderer: v() reloads the chunks (counted).
package net.minecraft.client;

public class wr {
    public int reloads;
    public void v() { reloads++; }
}
