// Stand-in for the game (Minecraft) class n.
package net.minecraft;

public enum n { START_SNEAKING, STOP_SNEAKING, STOP_SLEEPING, START_SPRINTING, STOP_SPRINTING, RIDING_JUMP, OPEN_INVENTORY
}
