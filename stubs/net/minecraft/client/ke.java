// Stand-in for the game (Minecraft) class ke.
package net.minecraft.client;

public class ke extends kd {
}
