// Stand-in for the game (Minecraft) class kc.
package net.minecraft.client;

public class kc extends kd {
}
