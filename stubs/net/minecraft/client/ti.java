// Stand-in for the game's timer: c the speed, g the partial ticks.
package net.minecraft.client;

public class ti {
    public float c = 1F, g;
}
