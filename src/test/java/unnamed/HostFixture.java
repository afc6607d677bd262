package unnamed;

import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;

import net.minecraft.wy;
import net.minecraft.client.jd;
import net.minecraft.zk;

import org.junit.BeforeClass;
import org.lwjgl.BufferUtils;
import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.GL11;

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

    protected static boolean on(String module) {
        return module(module).enabledSetting.getValue();
    }

    /** A client option (prefix, guitheme, disable, ...). */
    protected static Setting opt(String name) {
        return SettingsManager.getSetting(ClientOptions.options, name);
    }

    /** "+mod key": toggles the module; "+mod key setting value" sets one of its settings. */
    protected static void mod(String args) {
        say("+mod " + args);
    }

    protected static void tick() {
        ExampleHost.tick(player);
    }

    /** Puts a key event in LWJGL's event queue, as the window would: the next host tick reads it. */
    protected static void press(int code, boolean down) throws Exception {
        event(Keyboard.class, b -> b.putInt(code).put((byte) (down ? 1 : 0)).putInt(0).putLong(0).put((byte) 0));
    }

    /** A key event and a host tick. */
    protected static void key(int code, boolean down) throws Exception {
        press(code, down);
        tick();
    }

    protected static void event(Class<?> device, Consumer<ByteBuffer> event) throws Exception {
        Field f = device.getDeclaredField("readBuffer");
        f.setAccessible(true);
        ByteBuffer b = (ByteBuffer) f.get(null);
        b.compact();
        event.accept(b);
        b.flip();
    }

    protected static int count(List<zk> sent, Class<?> type) {
        int n = 0;
        for (zk p : sent) n += type.isInstance(p) ? 1 : 0;
        return n;
    }

    /** The luminance of the last frame in the rectangle (y from the top). */
    protected static ByteBuffer frame(int x0, int y0, int x1, int y1) {
        ByteBuffer b = BufferUtils.createByteBuffer((x1 - x0) * (y1 - y0));
        GL11.glPixelStorei(GL11.GL_PACK_ALIGNMENT, 1);
        GL11.glReadPixels(x0, Display.getHeight() - y1, x1 - x0, y1 - y0, GL11.GL_LUMINANCE, GL11.GL_UNSIGNED_BYTE, b);
        return b;
    }

    /** Lit pixels of the last frame in the rectangle (y from the top). */
    protected static int pixels(int x0, int y0, int x1, int y1) {
        ByteBuffer b = frame(x0, y0, x1, y1);
        int n = 0;
        while (b.hasRemaining()) n += b.get() != 0 ? 1 : 0;
        return n;
    }

    /** Every module off (also after a failure), no key held, the player standing still on his block, the test blocks and effects gone. */
    protected static void reset() {
        Arrays.fill(ExampleHost.held, false);
        for (Module m : ModuleRegistry2.getEnabledModules()) m.toggle();
        player.h(0.5, 64, 0.5);
        player.o = player.t = player.W = player.aE = player.aT = player.ap = player.ar = 0;
        player.n_2 = true;
        player.Q = player.bI.d = mc.i.aW.pressed = false;
        mc.p.blocks.remove(new wy(0, 65, 5)); mc.p.blocks.remove(new wy(0, 63, 0));
        player.effects.clear();
    }
}
