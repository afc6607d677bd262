// Stand-in for the game (Minecraft) class kp.
package net.minecraft.client;

public class kp extends kd {
}
