package unnamed;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.*;
import net.minecraft.client.nm;

import org.junit.After;
import org.junit.Test;
import org.lwjgl.input.Keyboard;

public class WorldModulesTest extends HostFixture {
    /** Lit pixels in the middle of the screen after two frames of the host, the player looking along +x at Steve. */
    static int drawn() {
        player.ap = -90; tick(); tick();
        return pixels(227, 90, 627, 390);
    }

    static String sent(String line) { return ((mD) sentDuring(() -> say(line)).get(0)).b; }

    static wy hit() { return (wy) mc.aP.hits.remove(mc.aP.hits.size() - 1)[0]; }

    static final List<Waypoint> kept = new ArrayList<>();

    @After
    public void restore() {
        reset();
        mc.p.w.clear(); WaypointManager.waypoints.clear(); WaypointManager.waypoints.addAll(kept); kept.clear(); BlockFilter.blocks.clear(); mc.aP.hits.clear();
        SelectionBounds.pos1 = SelectionBounds.pos2 = null; mc.bF = null; player.health = 20; player.b5.b = 0;
        player.b2.b(36).stack = player.b2.b(41).stack = null;
    }

    @Test
    public void renderModulesDrawWhatTheWorldHolds() {
        ys steve = mc.p.b("Steve");
        mod("esp mode cube");
        for (String key : new String[] { "esp", "tracers", "nametags" }) { // drawn for Steve, nothing once he is gone
            mod(key); assertTrue(key, drawn() > 0);
            mc.p.s().remove(steve); assertEquals(key, 0, drawn()); mc.p.s().add(steve); mod(key);
        }
        mod("esp mode outline"); mod("esp"); drawn(); mod("esp");

        k1 chest = new k1(new wy(4, 64, 0), a3.a("chest"));
        mc.p.w.add(chest); mc.p.w.add(new k1(new wy(4, 64, 4), a3.a("stone")));
        mod("storageesp"); assertTrue(drawn() > 0);
        mc.p.w.remove(chest); assertEquals(0, drawn()); mod("storageesp"); // a stone block is no storage

        kept.addAll(WaypointManager.waypoints); WaypointManager.waypoints.clear();
        WaypointManager.waypoints.add(new Waypoint("home", 5, 65, 0.5, 0xFF00FF00, "singleplayer"));
        mod("waypoints"); assertTrue(drawn() > 0);
        WaypointManager.waypoints.get(0).server = "other server"; assertEquals(0, drawn()); mod("waypoints");

        mod("healthdisplay"); // green at full health, red near none
        ModuleRegistry2.dispatchEvent(new RenderOverlayEvent(EventPhase.pre), true); assertEquals("20.0", mc.ak.last); assertEquals(0xFF00FF00, mc.ak.lastColor);
        player.health = 1; ModuleRegistry2.dispatchEvent(new RenderOverlayEvent(EventPhase.pre), true); assertEquals(0xFFF20D00, mc.ak.lastColor); mod("healthdisplay");

        mod("fullbright"); for (int i = 0; i < 20; i++) tick(); assertEquals(10, FullBright.gamma, 0.2); // eases up
        mod("fullbright"); for (int i = 0; i < 40; i++) tick(); assertEquals(mc.i.bm, FullBright.gamma, 0.01);
    }

    @Test
    public void worldModulesWorkTheBlocksAndTheTime() throws Exception {
        int reloads = mc.bh.reloads;
        say("+xray add 56"); assertEquals(reloads, mc.bh.reloads); // off: nothing rebuilt
        mod("xray"); say("+xray add 15"); assertEquals(reloads + 2, mc.bh.reloads);
        List<String> list = say("+xray list"); assertTrue(list.toString(), list.get(1).contains("diamond_ore") && list.get(2).contains("iron_ore"));
        mod("xray"); assertEquals(reloads + 3, mc.bh.reloads); say("+xray clear");

        wy stone = new wy(2, 64, 0), dirt = new wy(1, 64, 0);
        mc.p.blocks.put(stone, a3.a("stone")); mc.p.blocks.put(dirt, a3.a("dirt")); mc.p.blocks.put(new wy(0, 63, 0), a3.a("dirt"));
        say("+nuker add 1"); mod("nuker"); tick(); // only the filter's blocks, never the one underfoot
        assertEquals(stone, hit()); assertTrue(mc.aP.hits.isEmpty()); assertEquals(0, player.ap, 0);
        mc.bF = new gw(new j4(1.5, 64.5, 0.5), zL.UP, dirt); // middle click adds the looked-at block to the filter
        ModuleRegistry2.dispatchEvent(new PlainWidget(EventPhase.middle), true); assertTrue(BlockFilter.blocks.contains("3"));
        ModuleRegistry2.dispatchEvent(new PlainWidget(EventPhase.middle), true); assertFalse(BlockFilter.blocks.contains("3")); mod("nuker");

        SelectionBounds.pos1 = new j4(0, 64, 0); SelectionBounds.pos2 = new j4(3, 64, 0);
        mod("survivaledit"); tick(); assertEquals(dirt, hit());
        mod("survivaledit filter true"); tick(); assertEquals(stone, hit()); mod("survivaledit filter false"); mod("survivaledit");

        player.b2.b(41).stack = new cY(mJ.pickaxe); player.b5.b = 2; mod("autotool");
        ModuleRegistry2.dispatchEvent(new BlockBreakEvent(EventPhase.pre, new wy(9, 64, 9)), true); assertEquals(2, player.b5.b); // air
        ModuleRegistry2.dispatchEvent(new BlockBreakEvent(EventPhase.pre, stone), true); assertEquals(5, player.b5.b); mod("autotool");

        mod("tower"); press(Keyboard.KEY_SPACE, true); player.b5.b = 0;
        assertEquals(0, count(sentDuring(HostFixture::tick), r.class)); // nothing in hand
        player.b2.b(36).stack = new cY(mJ.diamond); player.h(0.5, 64, 0.5);
        r place = (r) sentDuring(HostFixture::tick).get(0); mod("tower");
        assertEquals(new wy(0, 63, 0), place.pos); assertSame(player.b2.b(36).stack, place.stack); assertTrue(player.g > 64.4);

        mod("worldtime time 18000"); mod("worldtime"); tick(); assertEquals(18000, mc.p.time); mod("worldtime time 6000"); mod("worldtime");
        mod("timer"); assertEquals(3, mc.as.c, 0); mod("timer"); assertEquals(1, mc.as.c, 0);
    }

    @Test
    public void miscModulesChangeChatAndPackets() throws Exception {
        mod("antispam"); assertTrue(sent("hi").matches("hi \\[[0-9a-z]+\\]")); assertEquals("/hi", sent("/hi")); mod("antispam");
        mod("unicode"); assertEquals("\uff41\uff22 \uff01", sent("aB !")); assertEquals("/hi", sent("/hi")); mod("unicode");
        // its replacement tables are hidden strings, empty here: the chat goes out as typed
        mod("profanityfilter"); assertEquals("shit happens", sent("shit happens"));
        mod("profanityfilter strict true"); assertEquals("shit happens", sent("shit happens")); mod("profanityfilter strict false"); mod("profanityfilter");

        say("+nameprotect add Steve Bob"); mod("nameprotect commands true"); assertEquals("/msg bob hi", sent("/msg bob hi")); // off
        mod("nameprotect"); assertEquals("/msg Steve hi", sent("/msg bob hi")); mod("nameprotect commands false"); mod("nameprotect"); say("+nameprotect clear");

        assertTrue(sentDuring(() -> mod("plugins")).get(0) instanceof qj);
        ModuleRegistry2.dispatchEvent(new StackRef(EventPhase.receive, new k9("/we", "/worldedit:we", "/essentials:home", "/worldedit:wand")), true);
        assertTrue(player.chat.get(player.chat.size() - 1).endsWith("(2): essentials, worldedit"));
        assertFalse(on("plugins"));
        mod("plugins"); ModuleRegistry2.dispatchEvent(new StackRef(EventPhase.receive, new k9("/help")), true);
        assertTrue(player.chat.get(player.chat.size() - 1).contains("No plugins found")); assertFalse(on("plugins"));

        // a random look goes out with the movement packet; the walk and the view keep the player's own
        float[] look = new float[2]; Predicate<zk> send = nm.onSend; double x = player.ah, z = player.aj;
        nm.onSend = p -> { if (p instanceof h6) { look[0] = player.ap; look[1] = player.ar; } return send.test(p); };
        player.ap = player.ar = 0; press(Keyboard.KEY_W, true); mod("retard"); tick(); press(Keyboard.KEY_W, false); mod("retard"); nm.onSend = send;
        assertTrue(look[0] != 0 && look[1] != 0 && Math.abs(look[1]) <= 90);
        assertEquals(0, player.ap + player.ar, 0); assertEquals(x, player.ah, 0); assertTrue(player.aj > z);

        say("+spam clear"); say("+spam add buy gold"); mod("spam");
        List<zk> spam = sentDuring(() -> { tick(); tick(); }); mod("spam"); say("+spam clear"); // once per delay
        assertEquals(1, count(spam, mD.class)); assertEquals("buy gold", ((mD) spam.get(0)).b);
    }
}
