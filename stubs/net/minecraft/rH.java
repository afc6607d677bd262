// Stand-in for the game (Minecraft) class rH.
package net.minecraft;

public enum rH { MISS, BLOCK, ENTITY
}
