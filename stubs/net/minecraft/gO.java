// Stand-in for the game (Minecraft) class gO: the block registry.
package net.minecraft;

/**
 * Registers only a few blocks; the game registers all.
 */
public class gO {
    public static final a3 a2 = new a3("air", 0);
    static {
        String[] names = {"stone", "grass", "dirt", "cobblestone", "planks", "sapling", "bedrock", "flowing_water", "water", "flowing_lava", "lava", "sand", "gravel", "gold_ore", "iron_ore", "coal_ore", "log"};
        for (int i = 0; i < names.length; i++) new a3(names[i], i + 1);
        new a3("diamond_ore", 56); new a3("chest", 54); new a3("trapped_chest", 146); new a3("ender_chest", 130); new a3("mob_spawner", 52); new a3("dispenser", 23);
    }
}
