// Stand-in for the game (Minecraft) class kP.
package net.minecraft.client;

public class kP extends kd {
}
