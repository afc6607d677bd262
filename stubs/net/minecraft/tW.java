// Stand-in for the game (Minecraft) class tW: a client status packet.
package net.minecraft;

public class tW extends zk {
}
