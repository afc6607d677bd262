// Stand-in for the game (Minecraft) class tE: an animal (passive mob).
package net.minecraft;

public class tE extends xk {
    public tE(qP world) { super(world); }
}
