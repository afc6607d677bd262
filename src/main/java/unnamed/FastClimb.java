package unnamed;

import org.lwjgl.input.Keyboard;

@Registration({})
public class FastClimb extends Module {
    public FastClimb() {
        super("Fast Climb", "Climb ladders faster", Category.MOVEMENT, Keyboard.KEY_NONE);

        settings.add(new Setting("Speed", "Climbing speed", DataValue.makeFloats(0.3f, 0.1f, 2f, 0.01f), new Setting[0]));
    }
}
