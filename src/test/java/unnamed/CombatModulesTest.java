package unnamed;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.*;
import net.minecraft.client.ke;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.lwjgl.input.Keyboard;

public class CombatModulesTest extends HostFixture {
    static final List<String> log = new ArrayList<>();

    @Registration(value = WalkingUpdateEvent.class, priority = 1)
    static class First extends Module {
        First() { super("zz first", "", Category.MISC, 0); }
        @Override public void onEvent(Widget2 e) { log.add(name + " " + e.getClass().getSimpleName() + " " + e.phase); }
    }

    @Registration({ MotionEvent.class, WalkingUpdateEvent.class })
    static class Second extends First {
        Second() { name = "zz second"; }
    }

    @Before
    @After
    public void restore() {
        reset();
        player.health = 20; player.usingItem = false; player.O = 0;
        player.b2.b(20).stack = player.b2.b(40).stack = null;
        mc.e = null; mc.bF = null; player.bP = player.b2;
    }

    @Test
    public void eachCombatAndPlayerModuleActs() throws Exception {
        ys steve = mc.p.b("Steve");
        Thread.sleep(150); // Kill Aura's attack timer
        mod("killaura"); gW hit = (gW) sentDuring(HostFixture::tick).get(1); // after the movement packet
        assertSame(steve, hit.entity); assertEquals(iQ.ATTACK, hit.action); assertEquals(0, player.ap, 0); mod("killaura");

        mod("antiknockback");
        StackRef mine = new StackRef(EventPhase.receive, new B3(player.id, 8000, 8000, 8000)), his = new StackRef(EventPhase.receive, new B3(steve.id, 1, 1, 1));
        ModuleRegistry2.dispatchEvent(mine, true); ModuleRegistry2.dispatchEvent(his, true);
        assertTrue(mine.cancelled); assertFalse(his.cancelled); mod("antiknockback");

        mc.aP.clicks.clear(); player.b2.b(20).stack = new cY(mJ.chest);
        mod("autoarmor"); // one armor slot every 0.1 s: shift-clicks the chestplate on
        for (int i = 0; i < 4 && mc.aP.clicks.isEmpty(); i++) { tick(); Thread.sleep(110); }
        mod("autoarmor");
        assertArrayEquals(new int[] { 0, 20, 0, 1 }, mc.aP.clicks.remove(0));

        player.b2.b(20).stack = new cY(mJ.B); player.b2.b(40).stack = new cY(mJ.B); player.health = 4; int uses = mc.aP.uses.size();
        mod("autosoup"); List<zk> sent = sentDuring(HostFixture::tick); mod("autosoup"); // eats the hotbar soup, refills the hotbar
        assertEquals(4, ((eA) sent.get(0)).slot); assertEquals(uses + 1, mc.aP.uses.size()); assertEquals(0, player.b5.b);
        assertArrayEquals(new int[] { 0, 20, 0, 2 }, mc.aP.clicks.remove(0)); restore();

        mc.e = new ke(); player.bP = player.new Container(1, 63); player.bP.b(3).stack = new cY(mJ.B);
        tick(); assertTrue(mc.aP.clicks.isEmpty()); // not while off
        mod("cheststealer"); tick(); mod("cheststealer"); assertArrayEquals(new int[] { 1, 3, 0, 1 }, mc.aP.clicks.remove(0)); restore();

        press(Keyboard.KEY_W, true); mod("damage");
        assertEquals(81, count(sentDuring(HostFixture::tick), h6.class)); assertEquals(0.5, player.aj, 0); mod("damage"); restore();

        player.usingItem = true; mod("fastuse"); assertEquals(21, count(sentDuring(HostFixture::tick), hv.class)); mod("fastuse");
        mod("noslow"); // lets go of the item around the tick and takes it up again; the game's own use packets are dropped
        sent = sentDuring(() -> { tick(); player.ck.a(new r(null)); });
        assertEquals(dZ.RELEASE_USE_ITEM, ((zG) sent.get(0)).action); assertEquals(1, count(sent, r.class)); assertTrue(sent.get(sent.size() - 1) instanceof r);
        mod("noslow"); restore();

        mc.bF = new gw(steve); mod("friends");
        ModuleRegistry2.dispatchEvent(new PlainWidget(EventPhase.middle), true); assertTrue(FriendManager.isFriend("Steve"));
        ModuleRegistry2.dispatchEvent(new PlainWidget(EventPhase.middle), true); assertFalse(FriendManager.isFriend("Steve")); mod("friends");

        mod("interact"); sent = sentDuring(() -> ModuleRegistry2.dispatchEvent(new EntityEvent(EventPhase.post, null), true));
        assertSame(steve, ((gW) sent.get(0)).entity); assertEquals(1, sent.size()); mod("interact");

        mod("nofall"); player.O = 5; h6 fall = new h6(0, 60, 0, false); player.ck.a(fall); assertTrue(fall.f); mod("nofall");

        player.health = 10; mod("regen"); assertEquals(21, count(sentDuring(HostFixture::tick), hv.class)); mod("regen");

        mod("spectate player Steve"); mod("spectate"); tick(); assertSame(steve, mc.a_4());
        SettingsManager.getSetting(module("spectate").settings, "player").values[0].value = ""; mod("spectate"); assertSame(player, mc.a_4());

        mod("speedmine mode packet"); mod("speedmine");
        sent = sentDuring(() -> ModuleRegistry2.dispatchEvent(new BlockEvent(EventPhase.pre, new wy(1, 63, 1), zL.UP), true));
        assertEquals(dZ.START_DESTROY_BLOCK, ((zG) sent.get(0)).action); assertEquals(dZ.STOP_DESTROY_BLOCK, ((zG) sent.get(1)).action);
        mod("speedmine"); mod("speedmine mode normal");
    }

    @Test
    public void killAuraSkipsFriendsAndTargetsOutOfRange() throws Exception {
        ys steve = mc.p.b("Steve"); // 2 blocks away
        float[] view = { 0, 0 };
        assertTrue(TargetChecker.isValidTarget(steve, view, 2.1F, 360F));
        assertFalse(TargetChecker.isValidTarget(steve, view, 1.9F, 360F));
        FriendManager.addFriend("steve");
        Thread.sleep(150);
        mod("killaura");
        try {
            assertEquals(0, count(sentDuring(HostFixture::tick), gW.class));
        } finally {
            FriendManager.removeFriend("steve"); // before the command saves the friends
            mod("killaura");
        }
    }

    @Test
    public void dispatchDeliversOnlyAnnotatedEventsInPriorityOrder() {
        Module first = new First(), second = new Second();
        ModuleRegistry2.modules.put("zzsecond", second); ModuleRegistry2.modules.put("zzfirst", first); // first by priority only
        first.enable(); second.enable(); log.clear();
        try {
            player.s_2(); // pre phases highest priority first, post phases in reverse
            assertEquals(Arrays.asList("zz second MotionEvent pre", "zz second MotionEvent post", "zz first WalkingUpdateEvent pre",
                    "zz second WalkingUpdateEvent pre", "zz second WalkingUpdateEvent post", "zz first WalkingUpdateEvent post"), log);
            log.clear(); second.disable(); GameState.eventsEnabled = false;
            player.s_2(); assertTrue(log.isEmpty());
            GameState.eventsEnabled = true;
            player.s_2(); assertEquals(Arrays.asList("zz first WalkingUpdateEvent pre", "zz first WalkingUpdateEvent post"), log);
        } finally {
            GameState.eventsEnabled = true;
            ModuleRegistry2.modules.remove("zzfirst"); ModuleRegistry2.modules.remove("zzsecond");
        }
    }
}
