// Stand-in for the game (Minecraft) class ka.
package net.minecraft.client;

public class ka extends kd {
}
