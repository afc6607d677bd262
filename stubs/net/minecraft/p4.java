// Stand-in for the game (Minecraft) class p4: the stat writer.
package net.minecraft;

public class p4 {
}
