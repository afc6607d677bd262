// Stand-in for the game (Minecraft) class gI: a scrolling list of slots (the account list's base).
package net.minecraft.client;

public abstract class gI {
    protected final jd b = jd.P();
    protected final jd mc; public final int width, height, top, bottom, slotHeight;
    public gI(jd mc, int width, int height, int top, int bottom, int slotHeight) { this.mc = mc; this.width = width; this.height = height; this.top = top; this.bottom = bottom; this.slotHeight = slotHeight; }
    protected abstract int j();
    protected abstract void a(int index, boolean doubleClick, int mouseX, int mouseY);
    protected abstract boolean a(int index);
    protected abstract int f();
    protected abstract void b();
    protected abstract void a(int index, int x, int y, int slotHeight, int mouseX, int mouseY);
}
