// Stand-in for the game (Minecraft) class jI: another player shown in the world (a copy of the local player).
package net.minecraft.client;

import net.minecraft.*;

public class jI extends ys {
    public jI(qP world, String name) { super(world, name); }
}
