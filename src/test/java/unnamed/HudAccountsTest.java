package unnamed;

import static org.junit.Assert.*;
import static unnamed.KeybindGuiTest.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.cY;
import net.minecraft.pL;
import net.minecraft.zs;
import net.minecraft.client.cL;

import org.junit.After;
import org.junit.Test;
import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.GL11;

public class HudAccountsTest extends HostFixture {
    final pL session = mc.bp;

    @After
    public void restore() {
        mc.bp = session;
        InputManager.setInputHandler(null);
        AccountManagerGui.accounts.removeIf(a -> a.name.startsWith("Alex") || a.name.contains("@"));
        ConfigFiles.saveAccounts();
    }

    /** Runs a frame, draws its overlay again unswapped, and counts its lit pixels in the rectangle (y from the top). */
    static int lit(int x0, int y0, int x1, int y1) {
        tick();
        GL11.glClear(GL11.GL_COLOR_BUFFER_BIT);
        ModuleRegistry2.dispatchEvent(new ActionEvent2(EventPhase.pre), true);
        VaticMod.instance.renderOverlay();
        return pixels(x0, y0, x1, y1);
    }

    @Test
    public void accountManagerAddsLogsInOfflineAndRemoves() throws Exception {
        AccountScreen screen = new AccountScreen();
        InputManager.setInputHandler(screen);
        click(screen, screen.children.get(0), 0); // the name field
        for (char c : "Alex".toCharArray())
            screen.onKeyTyped(true, 0, c);
        click(screen, screen.children.get(2), 0); // Add
        int i = AccountManagerGui.accounts.size() - 1;
        assertEquals("Alex", AccountManagerGui.accounts.get(i).name);
        Mouse.setCursorPosition(Display.getWidth() / 2, Display.getHeight() - (32 + i * 36 + 18));
        screen.onMouseClicked(true, 0); // selects its row
        click(screen, screen.children.get(4), 0); // Log in
        while (screen.loggingIn)
            Thread.sleep(10);
        assertEquals("Alex", mc.bp.d());
        click(screen, screen.children.get(3), 0); // Remove
        assertFalse(AccountManagerGui.accounts.toString(), AccountManagerGui.accounts.stream().anyMatch(a -> a.name.equals("Alex")));
    }

    @Test
    public void passwordLogInIsRefusedAndEmailsShowMasked() throws Exception {
        List<String> drawn = new ArrayList<>();
        AccountScreen screen = new AccountScreen() {
            public void b(cL font, String text, int x, int y, int color) {
                drawn.add(text);
            }
        };
        AccountManagerGui.accounts.add(new ValueEntry("someone@mail.com", "secret", ""));
        screen.login(AccountManagerGui.accounts.size() - 1);
        while (screen.loggingIn)
            Thread.sleep(10);
        assertSame(session, mc.bp);
        screen.render();
        assertTrue(drawn.toString(), drawn.contains("s*****e@mail.com"));
    }

    @Test
    public void hudShowsWatermarkArrayListTabGuiAndStatus() throws Exception {
        Setting tab = opt("tabgui"), watermark = opt("watermark");
        int w = Display.getWidth();
        try {
            tab.values[0].value = false;
            assertTrue(lit(0, 0, 60, 20) > 0);
            watermark.values[0].value = false;
            assertEquals(0, lit(0, 0, 60, 20));
            int list = lit(w - 60, 0, w, 200);
            module("fly").enable();
            assertTrue(lit(w - 60, 0, w, 200) > list);
            module("fly").markDirty();

            tab.values[0].value = true; // down to Movement, right into its modules, enter toggles the first
            for (int key : new int[] { Keyboard.KEY_DOWN, Keyboard.KEY_RIGHT, Keyboard.KEY_RETURN })
                key(key, true);
            assertTrue(on("blink"));
            for (int key : new int[] { Keyboard.KEY_RETURN, Keyboard.KEY_LEFT, Keyboard.KEY_UP })
                key(key, true);
            assertFalse(on("blink") || HudRenderer.open);
            assertEquals(0, ModuleRegistry.selectedIndex);

            module("statushud").enable();
            cY helmet = new cY(null);
            helmet.damage = 7;
            player.equipment[4] = helmet;
            tick();
            assertEquals("7", mc.ak.last);
            player.effects.add(new zs(1, 1, 600));
            tick();
            assertEquals("\u00a77speed 2\u00a78 (\u00a7a0:30\u00a78)", mc.ak.last);
        } finally {
            tab.values[0].value = watermark.values[0].value = true;
            player.equipment[4] = null;
            player.effects.clear();
            module("statushud").markDirty();
        }
    }

    @Test
    public void arrayListSortStyles() {
        List<Module> mods = Arrays.asList(module("nametags"), module("fly"), module("profanityfilter"));
        String[][] expected = { { "length", "[Profanity Filter, Nametags, Fly]" }, { "alphabetical", "[Fly, Nametags, Profanity Filter]" },
                { "categorical", "[Profanity Filter, Fly, Nametags]" } };
        for (String[] style : expected) {
            mods.sort(new ModuleComparator(style[0]));
            assertEquals(style[0], style[1], mods.toString());
        }
    }
}
