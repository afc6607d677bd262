package unnamed;

import static org.junit.Assert.*;
import static unnamed.KeybindGuiTest.*;

import java.nio.ByteBuffer;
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
        AccountManagerGui.accounts.removeIf(a -> a.login.startsWith("Alex") || a.login.contains("@"));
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

    /** Waits for the log-in thread to end: it reloads the saved accounts after clearing loggingIn. */
    static void awaitLogIn() throws InterruptedException {
        while (Thread.getAllStackTraces().keySet().stream().anyMatch(t -> t instanceof AccountSwitchThread))
            Thread.sleep(10);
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
        assertEquals("Alex", AccountManagerGui.accounts.get(i).login);
        Mouse.setCursorPosition(Display.getWidth() / 2, Display.getHeight() - (32 + i * 36 + 18));
        screen.onMouseClicked(true, 0); // selects its row
        click(screen, screen.children.get(4), 0); // Log in
        awaitLogIn();
        assertEquals("Alex", mc.bp.d());
        click(screen, screen.children.get(3), 0); // Remove
        assertFalse(AccountManagerGui.accounts.toString(), AccountManagerGui.accounts.stream().anyMatch(a -> a.login.equals("Alex")));
    }

    @Test
    public void passwordLogInIsRefusedAndEmailsShowMasked() throws Exception {
        List<String> drawn = new ArrayList<>();
        AccountScreen screen = new AccountScreen() {
            public void b(cL font, String text, int x, int y, int color) {
                drawn.add(text);
            }
        };
        AccountManagerGui.accounts.add(new Account("someone@mail.com", "secret", ""));
        screen.render();
        assertTrue(drawn.toString(), drawn.contains("s*****e@mail.com"));
        Widget password = screen.children.get(1); // its label is drawn as a plain field's is, only the value is masked
        Widget plain = new TextBox(screen, "Password", new StringValue(""), "", 64, password.x, password.y, password.width, password.height, 0, 0, true);
        InputManager.setInputHandler(screen);
        ByteBuffer[] field = new ByteBuffer[2];
        for (int i = 0; i < 2; i++) {
            screen.children.set(1, i == 0 ? password : plain);
            lit(0, 0, 1, 1);
            field[i] = frame((int) password.x, (int) password.y, (int) (password.x + password.width), (int) (password.y + password.height));
        }
        assertEquals(field[1], field[0]);
        screen.login(AccountManagerGui.accounts.size() - 1);
        awaitLogIn();
        assertSame(session, mc.bp);
    }

    @Test
    public void wrappedTextKeepsEveryWordAndItsColour() {
        ColoredFontRenderer f = DrawUtil.font;
        String words = "one two three four five six";
        int w = f.getStringWidth("one two three");
        assertEquals(Arrays.asList("one two three", "four five six"), ChatMessages.wrapText(f, words, w + 1));
        for (String text : new String[] { "\u00a7a" + words, "\u00a7a" + "x".repeat(30) }) { // by words, and a word too wide by characters
            List<String> lines = f.listFormattedStringToWidth(text, w);
            assertTrue(lines.toString(), lines.size() > 2);
            for (String line : lines.subList(1, lines.size()))
                assertTrue(line, line.startsWith("\u00a7a"));
            assertEquals(text.substring(2).replace(" ", ""), String.join("", lines).replaceAll("\u00a7.| ", ""));
        }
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
            module("fly").disable();

            tab.values[0].value = true; // down to Movement, right into its modules, enter toggles the first
            for (int key : new int[] { Keyboard.KEY_DOWN, Keyboard.KEY_RIGHT, Keyboard.KEY_RETURN })
                key(key, true);
            assertTrue(on("blink"));
            for (int key : new int[] { Keyboard.KEY_RETURN, Keyboard.KEY_LEFT, Keyboard.KEY_UP })
                key(key, true);
            assertFalse(on("blink") || HudRenderer.open);
            assertEquals(0, ClientOptions.selectedIndex);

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
            module("statushud").disable();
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
