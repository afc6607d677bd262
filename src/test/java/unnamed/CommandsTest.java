package unnamed;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.cY;
import net.minecraft.rs;

import org.junit.Test;

import web.CommandServices;

public class CommandsTest extends HostFixture {
    static String text(List<String> lines) {
        return String.join("\n", lines).replaceAll("§.", "");
    }

    static Setting speed() {
        return SettingsManager.getSetting(module("fly").settings, "speed");
    }

    @Test
    public void everyCommandAnswersAndChangesWhatItNames() throws Exception {
        String web = "http://127.0.0.1:" + CommandServices.start(0).getAddress().getPort();
        System.setProperty("vatic.lookup.url", web);
        System.setProperty("vatic.insult.url", web + "/insult");
        cY held = new cY(rs.c(1));
        player.b2.b(36 + player.b5.b).stack = held;
        int chat = player.chat.size();
        String[][] cases = { { "+cheststealer add 264", "Added '264' to the chest stealer filter" },
                { "+distance 5 4 1", "Nuker range set to horizontal 5.0 up 4.0 down 1.0" },
                { "+enchant sharpness 5", "Applied 'sharpness 5' to your 'stone" }, { "+friend add Alex", "Added 'Alex' to your friends" },
                { "+insult", "Loading insult" }, { "+lookup Slayer", "Name history of 'Slayer':" }, { "+macro add f +help", "Bound '+help' to F" },
                { "+mod fly speed 3", "Speed set to 3.0" }, { "+nameprotect add Steve Bob", "'Steve' is now shown as 'Bob'" },
                { "+nuker add 1", "Added '1' to the filter" }, { "+option prefix", "Current State: +" }, { "+ping Steve", "Ping for 'Steve': 20" },
                { "+option guitheme standarddark", "GUI Theme set to Standard Dark" },
                { "+preset save t", "Successfully saved preset t" }, { "+sendraw &ahi there", "hi there" }, { "+spam add hi", "Added 'hi' to spam" },
                { "+survivaledit expand", "Set both positions first" }, { "+mod Fly", "Fly toggled ON" },
                { "+survivaledit pos1", "First position set to" }, { "+waypoint add w1 1 2 3", "Added waypoint 'w1'" }, { "+xray add 56", "" } };
        try {
            for (String[] c : cases) {
                String answer = text(say(c[0]));
                assertTrue(c[0] + ": " + answer, answer.contains(c[1]));
            }
            String[] suicide = new String[1];
            int sent = sentDuring(() -> suicide[0] = text(say("+suicide"))).size();
            assertTrue(suicide[0], sent > 1 && suicide[0].contains("Sent " + sent + " fall packets"));
            while (((InsultCommand) CommandDispatcher.findCommand("insult")).loading || ((LookupCommand) CommandDispatcher.findCommand("lookup")).loading)
                Thread.sleep(20);
            String all = text(player.chat.subList(chat, player.chat.size()));
            assertTrue(all, all.contains("xXSlayerXx\n") && all.contains("SlayerPvP\n") && CommandServices.insults.stream().anyMatch(all::contains));
            assertTrue(BlockFilter.items.contains("264") && BlockFilter.blocks.containsAll(Arrays.asList("1", "56")));
            assertEquals(1, held.h().b());
            say("+enchant 34 3"); assertEquals(2, held.h().b()); say("+enchant clear"); assertEquals(0, held.h().b());
            assertEquals(5f, SettingsManager.getSubSetting(module("nuker").settings, "customdistance", "horizontal").values[0].value);
            assertTrue(FriendManager.isFriend("alex") && WaypointManager.exists("w1") && PresetManager.listPresets().contains("t"));
            assertEquals(33, MacroRegistry.macros.get(0).key);
            assertEquals(3f, speed().values[0].value);
            assertEquals("Bob", NameProtection.getAlias("Steve"));
            assertTrue(text(say("+nonsense")).contains("Unknown command. Type '+help' for a list of commands"));
        } finally {
            player.b2.b(36 + player.b5.b).stack = null;
            for (String line : new String[] { "+cheststealer remove 264", "+distance 4 4 1", "+friend remove Alex", "+macro clear", "+mod Fly", "+mod fly speed 1",
                    "+nameprotect clear", "+nuker remove 1", "+option guitheme vatic", "+preset clear", "+spam remove hi", "+survivaledit clear",
                    "+waypoint remove w1", "+xray remove 56" })
                say(line);
        }
    }

    @Test
    public void badArgumentsPrintTheUsageAndBadValuesChangeNothing() {
        for (Command c : CommandDispatcher.commands) {
            String line = "+" + c.name + (Arrays.asList("help", "insult", "ping", "suicide").contains(c.name) ? " a b c d e" : "");
            String answer = text(say(line));
            assertTrue(line + ": " + answer, answer.contains("Invalid command syntax for '" + c + "'\n[v] " + c + ":") && answer.endsWith("Usage: " + c.usage));
        }
        Setting disable = opt("disable"), theme = opt("guitheme");
        List<Object> before = new ArrayList<>(Arrays.asList(disable.values[0].value, theme.values[0].value, speed().values[0].value));
        for (String line : new String[] { "+option disable maybe", "+option guitheme bogus", "+mod fly speed fast", "+friend befriend Alex" }) {
            String answer = text(say(line));
            assertTrue(line + ": " + answer, answer.startsWith("[v] Invalid command arguments for '") && answer.contains("Usage: "));
        }
        assertEquals(before, Arrays.asList(disable.values[0].value, theme.values[0].value, speed().values[0].value));
    }
}
