package unnamed;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.jd;
import net.minecraft.zk;

import org.junit.BeforeClass;

import example.ExampleHost;

/** Starts the mod once in the example host (window, stand-in world, PlayerHook player) for every test class. */
public abstract class HostFixture {
    protected static PlayerHook player;
    protected static jd mc;

    @BeforeClass
    public static void startHost() throws Exception {
        if (player == null) {
            player = ExampleHost.start();
            mc = jd.P();
        }
    }

    /** Types a chat line as the player would and returns the chat lines the mod wrote in answer. */
    protected static List<String> say(String line) {
        int before = player.chat.size();
        player.d(line);
        return new ArrayList<>(player.chat.subList(before, player.chat.size()));
    }

    /** The packets sent from now on while the action runs. */
    protected static List<zk> sentDuring(Runnable action) {
        List<zk> sent = mc.w().c().sent;
        int before = sent.size();
        action.run();
        return new ArrayList<>(sent.subList(before, sent.size()));
    }

    protected static Module module(String key) {
        return ModuleRegistry2.getModule(key);
    }
}
