// Stand-in for the game's render manager (camera position a, d, h).
package net.minecraft.client;

import net.minecraft.xv;

public class rm {
    public double a, d, h;
    public boolean f;
    public boolean a(xv entity, float partialTicks, boolean flag) { return true; }
}
