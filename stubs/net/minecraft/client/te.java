// Stand-in for the game's texture manager (records what was bound and loaded).
package net.minecraft.client;

import java.util.*;
import net.minecraft.eB;

public class te {
    public final Map<eB, Object> loaded = new HashMap<>();
    public eB bound;
    public void c(eB location) { bound = location; }
    public boolean a(eB location, Object texture) { loaded.put(location, texture); return true; }
}
