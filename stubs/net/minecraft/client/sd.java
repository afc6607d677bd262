// Stand-in for the game's server entry: k the address.
package net.minecraft.client;

public class sd {
    public String k;
    public sd(String address) { k = address; }
}
