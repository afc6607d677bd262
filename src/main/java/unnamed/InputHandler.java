/*
 * Routes the current LWJGL keyboard or mouse event to client features. On the configured GUI key
 * it opens a menu screen. Key presses are also forwarded to HudRenderer and to macros bound to
 * that key, and modules are switched through their keybind settings. Both handlers read the event
 * state from Keyboard or Mouse, so they belong inside event processing, and both return early when
 * the "disable" option is on or a minecraft flag is false. Keyboard bindings are stored as
 * positive key codes and mouse bindings as negative codes, so one "guikeybind" or "keybind"
 * setting can hold either kind.
 */
package unnamed;

import java.util.Iterator;

import net.minecraft.client.jd;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.Display;

public class InputHandler
{
    private static final jd minecraft;
    
    public static void handleKeyboard() {
        if (SettingsManager.getSetting(ClientOptions.options, "disable").getBooleanValue()) {
            return;
        }
        if (!InputHandler.minecraft.cA) {
            return;
        }
        final boolean eventKeyState = Keyboard.getEventKeyState();
        final int eventKey = Keyboard.getEventKey();
        final char eventCharacter = Keyboard.getEventCharacter();

        // Only presses of a real key reach the menu, HUD and macro logic; releases skip ahead to
        // the module loop, which needs them for hold-mode bindings.
        if (eventKeyState && eventKey != Keyboard.KEY_NONE) {
            final int guiKey = SettingsManager.getSetting(ClientOptions.options, "guikeybind").getIntValue();
            if (guiKey > 0 && eventKey == guiKey) {
                // Both standard themes open MainScreen, VATIC opens HomeScreen and any other theme
                // opens nothing; in every case the press stops here and reaches neither HUD,
                // macros nor modules.
                final String theme = SettingsManager.getSetting(ClientOptions.options, "guitheme").getStringValue().toUpperCase();

                if (!theme.equalsIgnoreCase(Theme.STANDARDD.title)) {
                    if (theme.equalsIgnoreCase(Theme.STANDARDL.title)) {
                        InputManager.setInputHandler(new MainScreen());
                        return;
                    }
                }
                else {
                    InputManager.setInputHandler(new MainScreen());
                    return;
                }
                if (theme.equalsIgnoreCase(Theme.VATIC.title)) {
                    InputManager.setInputHandler(new HomeScreen());
                }
                return;
            }
            HudRenderer.onKeyboard(true, eventKey, eventCharacter);

            for (final Macro macro : MacroRegistry.macros) {
                if (macro.key == eventKey) {

                    InputHandler.minecraft.b3.d(macro.message);

                }
            }
        }

        for (final Module module : ModuleRegistry2.modules.values()) {

            final int keybind;
            // A module matches only when its positive keybind equals the key; zero and negative
            // (mouse) bindings are skipped.
            if ((keybind = SettingsManager.getSetting(module.settings, "keybind").getIntValue()) != eventKey || keybind < 0 || keybind == 0) {
                continue;
            }

            final String mode = SettingsManager.getSubSetting(module.settings, "keybind", "mode").getStringValue();
            // Any mode other than "press" behaves as hold: the module is enabled while the key is
            // down and disabled on release, whereas "press" toggles only on key-down.
            if (!mode.equalsIgnoreCase("press")) {
                if (!eventKeyState) {

                    module.disable();
                    continue;
                }

                module.enable();
            }
            else {
                if (!eventKeyState) {
                    continue;
                }

                module.toggle();

            }
        }
    }
    
    public static void handleMouse() {

        if (SettingsManager.getSetting(ClientOptions.options, "disable").getBooleanValue()) {
            return;

        }
        if (!InputHandler.minecraft.ck) {
            return;

        }
        final boolean eventButtonState = Mouse.getEventButtonState();
        int eventButton = Mouse.getEventButton();
        // Mouse.getEventButton gives -1 for events without a button, such as wheel movement, and
        // those events are ignored.
        if (eventButton >= 0) {
            // mouse buttons are bound as negative key codes
            eventButton -= 100;
            // Button 0 becomes -100 and button 1 becomes -99, so these values never collide with
            // positive keyboard codes.
            final int guiKey = SettingsManager.getSetting(ClientOptions.options, "guikeybind").getIntValue();
            // A negative guiKey means the menu is bound to a mouse button; the theme is not
            // upper-cased here, but the case-insensitive comparisons make that irrelevant.
            if (guiKey < 0 && eventButton == guiKey) {
                final String theme = SettingsManager.getSetting(ClientOptions.options, "guitheme").getStringValue();
                if (theme.equalsIgnoreCase(Theme.STANDARDD.title)) {
                    InputManager.setInputHandler(new MainScreen());
                    return;
                }
                if (theme.equalsIgnoreCase(Theme.STANDARDL.title)) {
                    InputManager.setInputHandler(new MainScreen());
                    return;
                }
                if (theme.equalsIgnoreCase(Theme.VATIC.title)) {
                    InputManager.setInputHandler(new HomeScreen());
                }
                return;
            }
            final Iterator<Module> iterator = ModuleRegistry2.modules.values().iterator();
            while (iterator.hasNext()) {
                final Module module = iterator.next();
                final int keybind;
                // Only negative mouse bindings equal to the converted button qualify; a keybind of
                // zero or more belongs to the keyboard handler.
                if ((keybind = SettingsManager.getSetting(module.settings, "keybind").getIntValue()) != eventButton || keybind >= 0) {
                    continue;
                }
                final String mode = SettingsManager.getSubSetting(module.settings, "keybind", "mode").getStringValue();
                // Same hold-versus-press rule as in handleKeyboard, driven by the button state.
                if (!mode.equalsIgnoreCase("press")) {
                    if (!eventButtonState) {

                        module.disable();
                        continue;
                    }

                    module.enable();
                }
                else {
                    if (!eventButtonState) {
                        continue;
                    }

                    module.toggle();

                }
            }
        }
    }
    
    public static int getMouseX() {
        return Mouse.getX();
    }
    
    public static int getMouseY() {
        // LWJGL measures Y from the bottom edge, so subtracting from the Display height gives a
        // top-origin coordinate.
        return Display.getHeight() - Mouse.getY();
    }
    
    static {
        minecraft = jd.P();
    }
}
