package unnamed;

import static org.junit.Assert.*;

import net.minecraft.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.lwjgl.input.Keyboard;

public class MovementModulesTest extends HostFixture {
    @Before
    @After
    public void restore() {
        reset();
    }

    @Test
    public void eachMovementModuleMovesThePlayerOrItsPackets() throws Exception {
        mod("fly"); // rises while the jump key (space) is held, then hovers
        key(Keyboard.KEY_SPACE, true); key(Keyboard.KEY_SPACE, false);
        assertEquals(65, player.g, 1e-6); mod("fly"); restore();

        mod("speed"); key(Keyboard.KEY_W, true); // walking alone moves 0.1
        assertTrue(player.aj - 0.5 > 0.4); mod("speed"); restore();

        player.aE = 1; assertFalse(player.q_3()); mod("sprint"); assertTrue(player.q_3());
        player.aE = 0; player.aT = 1; assertFalse(player.q_3());
        mod("sprint directional true"); assertTrue(player.q_3()); mod("sprint directional false"); mod("sprint");

        mod("step"); tick(); assertEquals(1F, player.X, 0); mod("step"); assertEquals(0.6F, player.X, 0);

        player.n_2 = false; player.t = -1; mod("glide"); tick(); assertEquals(63.95, player.g, 1e-6); mod("glide"); restore();

        // its own move runs with events off: no recursion, exactly its speed forward
        mod("noclip"); key(Keyboard.KEY_W, true); assertEquals(0.76, player.aj, 1e-6); assertTrue(GameState.eventsEnabled); mod("noclip"); restore();

        int entities = mc.p.s().size();
        mod("freecam"); press(Keyboard.KEY_W, true);
        assertEquals(entities + 1, mc.p.s().size());
        assertEquals(0, sentDuring(() -> { tick(); player.ck.a(new eA(1)); }).size());
        assertTrue(player.aj > 0.5 && player.bI.d);
        mod("freecam"); assertEquals(0.5, player.aj, 0); assertEquals(entities, mc.p.s().size()); assertFalse(player.bI.d); restore();

        player.Q = true; mod("phase"); key(Keyboard.KEY_W, true); assertTrue(player.aj >= 1); mod("phase"); restore();

        int jumps = player.jumps; mod("parkour"); tick(); assertEquals(jumps + 1, player.jumps); mod("parkour"); restore();

        assertEquals(3, count(sentDuring(() -> { mod("sneak"); tick(); mod("sneak"); }), gM.class));

        player.effects.add(new zs(2, 0, 100)); mod("zoot");
        assertEquals(21, count(sentDuring(HostFixture::tick), hv.class));
        mod("zoot potioneffects false"); assertEquals(1, count(sentDuring(HostFixture::tick), hv.class));
        mod("zoot potioneffects true"); mod("zoot"); restore();

        mod("blink"); // holds packets back and sends them on release
        assertEquals(0, sentDuring(() -> { tick(); player.ck.a(new eA(1)); }).size());
        assertEquals(1, count(sentDuring(() -> mod("blink")), eA.class));

        mc.p.blocks.put(new wy(0, 65, 5), a3.a("stone")); // looked at: teleports on top, in half-block steps
        assertTrue(count(sentDuring(() -> mod("vanillatp")), h6.class) > 5);
        assertEquals(66, player.g, 0); assertEquals(5.5, player.aj, 0); restore();

        mod("follow player Steve"); mod("follow"); tick(); // towards the point beside Steve
        assertTrue(player.ah > 0.5 && player.aj < 0.5); assertEquals(0, player.ap, 0);
        SettingsManager.getSetting(module("follow").settings, "player").values[0].value = ""; mod("follow"); restore();

        mc.p.blocks.put(new wy(0, 63, 0), a3.a("water")); mod("jesus");
        h6 a = new h6(0.5, 64, 0.5, true), b = new h6(0.5, 64, 0.5, true);
        sentDuring(() -> { player.ck.a(a); player.ck.a(b); }); // every second packet on water sinks
        assertEquals(127.98, a.k + b.k, 1e-9);
        player.h(0.5, 63.5, 0.5); player.n_2 = false; tick(); assertTrue(player.t > 0); mod("jesus");
    }
}
