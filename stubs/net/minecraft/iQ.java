// Stand-in for the game (Minecraft) class iQ.
package net.minecraft;

public enum iQ { INTERACT, ATTACK, INTERACT_AT
}
