package unnamed;

import org.lwjgl.input.Keyboard;

@Registration({})
public class HorseJump extends Module {

    public HorseJump() {
        super("Horse Jump", "Automatically get maximum height horse jumps", Category.MOVEMENT, Keyboard.KEY_NONE);
    }
}
