// Stand-in for the game's player controller (records clicks, block hits and item uses).
package net.minecraft.client;

import java.util.*;
import net.minecraft.*;

public class cc {
    public final List<int[]> clicks = new ArrayList<>();
    public final List<Object[]> hits = new ArrayList<>(), uses = new ArrayList<>(), creative = new ArrayList<>();
    public float reach = 4.5F;

    /**
     * Only records the click; the game sends a click packet and returns a stack.
     */
    public cY a(int windowId, int slot, int button, int mode, ys player) { clicks.add(new int[]{windowId, slot, button, mode}); return null; }
    public boolean c(wy pos, zL side) { hits.add(new Object[]{pos, side}); return true; }
    public boolean a(ys player, qP world, cY stack) { uses.add(new Object[]{player, world, stack}); return true; }
    public void a(cY stack, int slot) { creative.add(new Object[]{stack, slot}); }
    public float m() { return reach; }
}
