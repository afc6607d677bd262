// Stand-in for the game (Minecraft) class eB: a texture location.
package net.minecraft;

public class eB {
    public final String path;
    public eB(String path) { this.path = path; }
}
