// Stand-in for the game's connection: records sent packets; onSend (set by the host) may drop one by returning false.
package net.minecraft.client;

import java.util.*;
import java.util.function.Predicate;
import net.minecraft.zk;

public class nm {
    public static Predicate<zk> onSend;
    public final List<zk> sent = new ArrayList<>();
    public void a(zk packet, Object listener) { if (onSend == null || onSend.test(packet)) sent.add(packet); }
}
