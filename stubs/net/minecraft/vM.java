// Stand-in for the game (Minecraft) class vM: a monster (hostile mob).
package net.minecraft;

public class vM extends xk {
    public vM(qP world) { super(world); }
}
