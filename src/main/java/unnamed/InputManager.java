package unnamed;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;

/** Holds the open mod screen; feeds it the window's keyboard, mouse and wheel events each tick, and draws it over the HUD. */
public class InputManager {
    public static Widget inputHandler;

    public static void setInputHandler(Widget screen) {
        inputHandler = screen;
        Keyboard.enableRepeatEvents(screen != null);
    }

    public static void pollInput() {
        while (inputHandler != null && Keyboard.next())
            inputHandler.onKeyTyped(Keyboard.getEventKeyState(), Keyboard.getEventKey(), Keyboard.getEventCharacter());
        while (inputHandler != null && Mouse.next()) {
            if (Mouse.getEventButton() >= 0)
                inputHandler.onMouseClicked(Mouse.getEventButtonState(), Mouse.getEventButton());
            if (Mouse.getEventDWheel() != 0)
                inputHandler.onScroll(Mouse.getEventDWheel());
        }
        if (inputHandler != null)
            inputHandler.update();
    }

    public static void drawOverlay() {
        HudRenderer.render();
        if (inputHandler != null)
            inputHandler.render();
    }
}
