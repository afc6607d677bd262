// Stand-in for the game (Minecraft) class mJ: the item registry.
package net.minecraft;

public class mJ {
    public static final rs B = new rs(282, "mushroom_stew"), aJ = new rs(373, "potion"), diamond = new rs(264, "diamond"), pickaxe = new rs(278, "diamond_pickaxe");
    public static final rd helmet = new rd(310, "diamond_helmet", 0, 3), chest = new rd(311, "diamond_chestplate", 1, 8), legs = new rd(312, "diamond_leggings", 2, 6), boots = new rd(313, "diamond_boots", 3, 3);
}
