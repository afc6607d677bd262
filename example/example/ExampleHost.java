package example;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.concurrent.ConcurrentLinkedQueue;

import net.minecraft.client.hW;
import net.minecraft.client.jd;
import net.minecraft.client.lS;
import net.minecraft.client.nm;
import net.minecraft.p4;
import net.minecraft.xv;
import net.minecraft.ys;

import org.lwjgl.LWJGLException;
import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.DisplayMode;
import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.PixelFormat;
import org.lwjgl.util.glu.GLU;

import unnamed.*;

/** Does the game's part for the mod: window, stand-in world and player, the tick and frame loop, chat in and out. */
public class ExampleHost {
    /** Opens the window, builds the world with a PlayerHook player and another player, and loads the mod. */
    public static PlayerHook start() throws LWJGLException {
        if (!Display.isCreated()) {
            Display.setDisplayMode(new DisplayMode(854, 480));
            Display.setTitle("Example host");
            Display.create(new PixelFormat().withDepthBits(24).withStencilBits(8));
        }
        jd mc = jd.P();
        PlayerHook player = new PlayerHook(mc, mc.p, mc.w(), new p4());
        mc.b3 = player;
        player.h(0.5, 64, 0.5);
        mc.p.s().add(player);
        ys other = new ys(mc.p, "Steve");
        other.h(2.5, 64, 0.5);
        mc.p.s().add(other);
        for (xv p : new xv[] { player, other }) mc.w().players.put(p.Q(), new lS(new com.mojang.authlib.GameProfile(p.Q(), p.f()), 40));
        nm.onSend = packet -> {
            StackRef event = new StackRef(EventPhase.send, packet);
            ModuleRegistry2.dispatchEvent(event, true);
            return !event.cancelled;
        };
        new VaticMod();
        return player;
    }

    /** The keys held, as the keyboard's events tell while no screen is open. */
    public static final boolean[] held = new boolean[Keyboard.KEYBOARD_SIZE];

    /** One tick and one frame: input, the player's update, the mod's tick, the world render and the overlay. */
    public static void tick(PlayerHook player) {
        jd mc = jd.P();
        if (InputManager.inputHandler == null) {
            while (Keyboard.next()) {
                held[Keyboard.getEventKey()] = Keyboard.getEventKeyState();
                InputHandler.handleKeyboard();
            }
            while (Mouse.next()) InputHandler.handleMouse();
        }
        // the movement keys set the player's input while no screen is open: W/S forward, A/D sideways, the jump and sneak bindings
        if (InputManager.inputHandler != null || mc.e != null) Arrays.fill(held, false);
        player.aE = (held[Keyboard.KEY_W] ? 1 : 0) - (held[Keyboard.KEY_S] ? 1 : 0);
        player.aT = (held[Keyboard.KEY_A] ? 1 : 0) - (held[Keyboard.KEY_D] ? 1 : 0);
        mc.i.aW.pressed = held[mc.i.aW.code];
        mc.i.ba.pressed = held[mc.i.ba.code];
        player.s_2();
        VaticMod.instance.dispatchEvents();

        GL11.glClear(GL11.GL_COLOR_BUFFER_BIT | GL11.GL_DEPTH_BUFFER_BIT);
        // the world render: the camera at the player's position, eyes and rotation; ActionEvent2 post at its end
        mc.aj().a = player.ah; mc.aj().d = player.g; mc.aj().h = player.aj;
        GL11.glMatrixMode(GL11.GL_PROJECTION);
        GL11.glLoadIdentity();
        GLU.gluPerspective(70, (float) Display.getWidth() / Display.getHeight(), 0.05f, 256);
        GL11.glMatrixMode(GL11.GL_MODELVIEW);
        GL11.glLoadIdentity();
        GL11.glRotatef(player.ar, 1, 0, 0);
        GL11.glRotatef(player.ap + 180, 0, 1, 0);
        GL11.glTranslatef(0, -player.av(), 0);
        ModuleRegistry2.dispatchEvent(new ActionEvent2(EventPhase.post), false);
        hW res = new hW(mc, mc.C, mc.b4);
        GL11.glMatrixMode(GL11.GL_PROJECTION);
        GL11.glLoadIdentity();
        GL11.glOrtho(0, res.d(), res.c(), 0, -1000, 1000);
        GL11.glMatrixMode(GL11.GL_MODELVIEW);
        GL11.glLoadIdentity();
        // the overlay: labels at the points the world render projected, then the HUD
        ModuleRegistry2.dispatchEvent(new ActionEvent2(EventPhase.pre), true);
        ModuleRegistry2.dispatchEvent(new RenderOverlayEvent(EventPhase.pre), true);
        VaticMod.instance.renderOverlay();
        Display.update();
    }

    public static void main(String[] args) throws Exception {
        PlayerHook player = start();
        // the game writes the mod's files when it shuts down: window closed (System.exit below), Ctrl-C or SIGTERM
        Runtime.getRuntime().addShutdownHook(new Thread(VaticMod.instance::refresh));
        ConcurrentLinkedQueue<String> input = new ConcurrentLinkedQueue<>();
        Thread reader = new Thread(() -> {
            try (BufferedReader in = new BufferedReader(new InputStreamReader(System.in))) {
                for (String line; (line = in.readLine()) != null; ) input.add(line);
            } catch (Exception ignored) { }
        });
        reader.setDaemon(true);
        reader.start();

        int shown = 0;
        while (!Display.isCloseRequested()) {
            // the game's menu button opens the account manager; here the line "/accounts" does
            for (String line; (line = input.poll()) != null; ) if (line.equals("/accounts")) InputManager.setInputHandler(new AccountScreen()); else player.d(line);
            tick(player);
            Display.sync(20);
            while (shown < player.chat.size()) System.out.println(player.chat.get(shown++));
            System.out.flush();
        }
        Display.destroy();
        System.exit(0);
    }
}
