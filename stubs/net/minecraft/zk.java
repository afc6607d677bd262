// Stand-in for the game (Minecraft) class zk: a packet.
package net.minecraft;

public class zk {
}
