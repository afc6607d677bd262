// Stand-in for the game (Minecraft) class dZ.
package net.minecraft;

public enum dZ { START_DESTROY_BLOCK, ABORT_DESTROY_BLOCK, STOP_DESTROY_BLOCK, DROP_ALL_ITEMS, DROP_ITEM, RELEASE_USE_ITEM
}
