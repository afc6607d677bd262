package unnamed;

import org.lwjgl.input.Keyboard;

@Registration({})
public class ViewClipModule extends Module {
    public ViewClipModule() {
        super("View Clip", "Let the third person camera pass through blocks", Category.RENDER, Keyboard.KEY_NONE);
    }
}
