// Stand-in for the game (Minecraft) class zL.
package net.minecraft;

public enum zL { DOWN, UP, NORTH, SOUTH, WEST, EAST
}
