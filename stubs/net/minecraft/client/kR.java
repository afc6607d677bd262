// Stand-in for the game (Minecraft) class kR.
package net.minecraft.client;

public class kR extends kd {
}
