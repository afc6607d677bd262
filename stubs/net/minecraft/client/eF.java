// Stand-in for the game's network handler: c() the connection; the tab list of lS entries.
package net.minecraft.client;

import java.util.*;
import net.minecraft.zk;

public class eF {
    public final nm connection = new nm();
    public final Map<UUID, lS> players = new LinkedHashMap<>();
    public nm c() { return connection; }
    public void a(zk packet) { if (nm.onSend == null || nm.onSend.test(packet)) connection.a(packet, null); }
    public lS a(UUID id) { return players.get(id); }
    public lS a(String name) { for (lS p : players.values()) if (p.h().getName().equals(name)) return p; return null; }
    public Collection<lS> b() { return players.values(); }
}
