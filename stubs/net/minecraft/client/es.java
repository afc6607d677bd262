// Stand-in for the game (Minecraft) class es: a texture downloaded from an address.
package net.minecraft.client;

public class es {
    public final String url;
    public es(Object cache, String url, Object fallback, Object processor) { this.url = url; }
}
