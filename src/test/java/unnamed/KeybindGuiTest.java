package unnamed;

import static org.junit.Assert.*;

import org.junit.After;
import org.junit.Test;
import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.Display;

public class KeybindGuiTest extends HostFixture {
    static void mouse(int button, boolean down) throws Exception {
        event(Mouse.class, b -> b.put((byte) button).put((byte) (down ? 1 : 0)).putInt(0).putInt(0).putInt(0).putLong(0));
        tick();
    }

    /** Moves the mouse to the left end (dx 0) or centre (dx 0.5) of the widget's top row. */
    static void at(Widget w, float dx) {
        Mouse.setCursorPosition((int) (w.x + w.width * dx), Display.getHeight() - (int) (w.y + 16));
    }

    static void click(Widget screen, Widget w, int button) {
        at(w, 0.5f);
        screen.onMouseClicked(true, button);
        screen.onMouseClicked(false, button);
    }

    /** Presses on the slider's left end, drags it to its right end: the setting takes its maximum. */
    static void drag(Widget screen, Widget slider, Setting value) {
        at(slider, 0.02f);
        screen.onMouseClicked(true, 0);
        at(slider, 1);
        screen.update();
        screen.onMouseClicked(false, 0);
        assertEquals((Float) value.values[2].value, value.getFloatValue(), 0.01f);
    }

    static void settle(Widget screen) { // lets the panels' opening animations finish
        for (int i = 0; i < 10; i++)
            screen.update();
    }

    final Module fly = module("fly");
    final Setting speed = SettingsManager.getSetting(fly.settings, "speed"), bind = fly.settings.get(0);
    final Object[] old = { speed.values[0].value, bind.values[0].value, opt("guitheme").values[0].value };

    @After
    public void restore() {
        InputManager.setInputHandler(null);
        fly.disable();
        speed.values[0].value = old[0];
        bind.values[0].value = old[1];
        bind.children.get(0).values[0].value = "press";
        opt("guitheme").values[0].value = old[2];
    }

    @Test
    public void moduleKeyTogglesAndRightShiftOpensTheGui() throws Exception {
        for (boolean expected : new boolean[] { true, false }) {
            key(Keyboard.KEY_B, true);
            key(Keyboard.KEY_B, false);
            assertEquals(expected, on("blink"));
        }
        key(Keyboard.KEY_RSHIFT, true);
        assertTrue(InputManager.inputHandler instanceof HomeScreen);
    }

    @Test
    public void holdModeMouseCodesAndTheGuiOfEachTheme() throws Exception {
        Setting bind = SettingsManager.getSetting(module("blink").settings, "keybind"), mode = bind.children.get(0);
        try {
            mode.values[0].value = "hold";
            key(Keyboard.KEY_B, true);
            assertTrue(on("blink"));
            key(Keyboard.KEY_B, false);
            assertFalse(on("blink"));
            mode.values[0].value = "press";
            bind.values[0].value = 2 - 100; // the middle mouse button
            mouse(2, true);
            mouse(2, false);
            assertTrue(on("blink"));
            mouse(2, true);
            assertFalse(on("blink"));
            mouse(2, false);
            opt("guikeybind").values[0].value = 1 - 100;
            Class<?>[] screens = { MainScreen.class, MainScreen.class, HomeScreen.class };
            for (Theme t : Theme.values()) {
                opt("guitheme").values[0].value = t.title;
                mouse(1, true);
                assertEquals(screens[t.ordinal()], InputManager.inputHandler.getClass());
                InputManager.setInputHandler(null);
            }
        } finally {
            mode.values[0].value = "press";
            bind.values[0].value = Keyboard.KEY_B;
            opt("guikeybind").values[0].value = Keyboard.KEY_RSHIFT;
            module("blink").disable();
        }
    }

    @Test
    public void homeThemeTogglesAModuleAndChangesEachKindOfSetting() {
        Object prefix = opt("prefix").values[0].value;
        try {
            HomeScreen home = new HomeScreen();
            InputManager.setInputHandler(home);
            click(home, home.children.get(Category.MOVEMENT.ordinal()), 0);
            SettingsScreen s = (SettingsScreen) InputManager.inputHandler;
            s.update();
            Widget left = s.children.get(1), middle = s.children.get(2), right = s.children.get(3);
            int i = ModuleRegistry2.getModulesByCategory(Category.MOVEMENT).indexOf(fly);
            click(s, left.children.get(2 * i), 0); // its toggle, then its expand button
            assertTrue(on("fly"));
            click(s, left.children.get(2 * i + 1), 0);
            s.update();
            click(s, middle.children.get(0), 0); // keybind: listens, then takes a key
            s.onKeyTyped(true, Keyboard.KEY_G, 'g');
            assertEquals(Keyboard.KEY_G, bind.getIntValue().intValue());
            click(s, middle.children.get(0), 0); // or a mouse button, as a negative code
            click(s, middle.children.get(0), 1);
            assertEquals(1 - 100, bind.getIntValue().intValue());
            drag(s, middle.children.get(2), speed);
            click(s, middle.children.get(1), 0); // the keybind's mode, a cycling choice
            s.update();
            click(s, right.children.get(0), 0);
            assertEquals("hold", bind.children.get(0).getStringValue());

            click(s, s.children.get(0), 0); // back, then the client settings
            home = (HomeScreen) InputManager.inputHandler;
            click(home, home.children.get(Category.values().length), 0);
            OptionsScreen o = (OptionsScreen) InputManager.inputHandler;
            o.update();
            Widget panel = o.children.get(1), watermark = panel.children.get(6), prefixField = panel.children.get(5);
            click(o, watermark, 0);
            assertFalse(opt("watermark").getBooleanValue());
            click(o, prefixField, 0);
            o.onKeyTyped(true, Keyboard.KEY_BACK, '\0');
            o.onKeyTyped(true, Keyboard.KEY_PERIOD, '.');
            assertEquals(".", opt("prefix").getStringValue());
            opt("prefix").values[0].value = ""; // changed outside the focused field, which draws on
            o.update();
            o.render();
        } finally {
            opt("watermark").values[0].value = true;
            opt("prefix").values[0].value = prefix;
        }
    }

    @Test
    public void standardThemePanelTogglesAModuleAndChangesItsSettings() {
        opt("guitheme").values[0].value = Theme.STANDARDD.title;
        GuiPanel movement = MainScreen.panels.get(Category.MOVEMENT.ordinal());
        assertEquals(MainScreen.panels.get(0).y, MainScreen.panels.get(2).y, 0); // three categories a row
        assertEquals(MainScreen.panels.get(3).y, MainScreen.panels.get(5).y, 0);
        try {
            MainScreen m = new MainScreen();
            InputManager.setInputHandler(m);
            click(m, movement, 0);
            Widget row = movement.children.get(0).children.get(ModuleRegistry2.getModulesByCategory(Category.MOVEMENT).indexOf(fly));
            settle(m);
            click(m, row, 0);
            assertTrue(on("fly"));
            click(m, row, 1); // opens its settings: keybind (with its mode) and speed
            settle(m);
            Widget keybind = row.children.get(0), slider = row.children.get(1);
            click(m, keybind, 0);
            m.onKeyTyped(true, Keyboard.KEY_G, 'g');
            assertEquals(Keyboard.KEY_G, bind.getIntValue().intValue());
            click(m, keybind, 1);
            settle(m);
            click(m, keybind.children.get(0), 0);
            assertEquals("hold", bind.children.get(0).getStringValue());
            drag(m, slider, speed);
        } finally {
            movement.open = false;
        }
    }
}
