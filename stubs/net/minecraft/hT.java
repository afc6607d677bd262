// Stand-in for the game (Minecraft) class hT: a path-finding node processor.
package net.minecraft;

public class hT {
}
