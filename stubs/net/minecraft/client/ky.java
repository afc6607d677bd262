// Stand-in for the game's key binding: b() is whether it is held.
package net.minecraft.client;

public class ky {
    public int code;
    public boolean pressed;
    public ky(int code) { this.code = code; }
    public boolean b() { return pressed; }
}
