package unnamed;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.lwjgl.input.Keyboard;

public class PersistenceTest extends HostFixture {
    @Test
    public void whatTheCommandsChangeIsSavedAndReadBack() {
        Module fly = module("fly");
        Setting speed = SettingsManager.getSetting(fly.settings, "speed"), key = SettingsManager.getSetting(fly.settings, "keybind"), mode = key.children.get(0);
        try {
            for (String line : new String[] { "+waypoint add home", "+friend add Alex", "+mod fly speed 3", "+preset save pt", "+mod fly speed 5",
                    "+mod fly keybind 34", "+mod fly keybind mode hold", "+macro add f +help" })
                say(line);
            AccountManagerGui.accounts.add(new Account("alex@mail.test", "pass:word", "Alex"));
            fly.enabledSetting.value = true;
            ConfigFiles.saveAll();
            WaypointManager.waypoints.clear();
            FriendManager.friends.clear();
            MacroRegistry.macros.clear();
            AccountManagerGui.accounts.clear();
            fly.enabledSetting.value = false;
            speed.values[0].value = 1f;
            key.values[0].value = 0;
            mode.values[0].value = "press";
            ConfigFiles.loadAll();
            assertTrue(WaypointManager.exists("home") && FriendManager.isFriend("Alex") && fly.enabledSetting.value.equals(true));
            assertEquals(Arrays.asList(5f, 34, "hold"), Arrays.asList(speed.values[0].value, key.values[0].value, mode.values[0].value));
            Macro macro = MacroRegistry.macros.get(0);
            assertEquals("33 +help", macro.key + " " + macro.message);
            assertTrue(AccountManagerGui.accounts.stream().anyMatch(a -> (a.login + " " + a.password + " " + a.username).equals("alex@mail.test pass:word Alex")));
            say("+preset load pt");
            assertEquals(3f, speed.values[0].value);
        } finally {
            fly.enabledSetting.value = false;
            AccountManagerGui.accounts.removeIf(a -> a.login.equals("alex@mail.test"));
            for (String line : new String[] { "+waypoint remove home", "+friend remove Alex", "+mod fly speed 1", "+mod fly keybind 0",
                    "+mod fly keybind mode press", "+macro remove f", "+preset clear" })
                say(line);
        }
    }

    @Test
    public void whatKeysAndTheGuiChangeIsSavedWhenTheGameShutsDown() throws Exception {
        Module blink = module("blink");
        Setting speed = SettingsManager.getSetting(module("fly").settings, "speed");
        try {
            key(Keyboard.KEY_B, true);
            key(Keyboard.KEY_B, false);
            speed.values[0].value = 4f; // as the click GUI's slider sets it
            VaticMod.instance.refresh();
            blink.disable();
            speed.values[0].value = 1f;
            ConfigFiles.loadAll();
            assertTrue(on("blink"));
            assertEquals(4f, speed.values[0].value);
        } finally {
            blink.disable();
            speed.values[0].value = 1f;
            ConfigFiles.saveAll();
        }
    }

    @Test
    public void disableHoldsOnlyUntilRestartAndWaypointNamesMayHoldColons() {
        Setting disable = opt("disable");
        try {
            say("+waypoint add a:b");
            say("+option disable true");
            WaypointManager.waypoints.clear();
            disable.values[0].value = false;
            ConfigFiles.loadAll();
            List<String> answer = say("+waypoint list");
            assertTrue(answer.toString(), WaypointManager.exists("a:b") && answer.size() > 1);
        } finally {
            disable.values[0].value = false;
            say("+waypoint remove a:b");
        }
    }
}
