// Stand-in for the game (Minecraft) class k3.
package net.minecraft.client;

public class k3 extends kd {
}
