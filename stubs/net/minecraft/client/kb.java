// Stand-in for the game (Minecraft) class kb.
package net.minecraft.client;

public class kb extends kd {
}
