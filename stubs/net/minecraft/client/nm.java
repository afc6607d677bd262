// Stand-in for the game's connection: records sent packets (sends straight to it bypass the mod's hook); onSend (set by the host) is the hook eF.a fires, false drops the packet.
package net.minecraft.client;

import java.util.*;
import java.util.function.Predicate;
import net.minecraft.zk;

public class nm {
    public static Predicate<zk> onSend;
    public final List<zk> sent = new ArrayList<>();
    public void a(zk packet, Object listener) { sent.add(packet); }
}
