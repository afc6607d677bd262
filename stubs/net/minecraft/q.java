// Stand-in for the game (Minecraft) class q: a packet.
package net.minecraft;

public class q extends zk {
}
