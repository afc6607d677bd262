package unnamed;

import org.lwjgl.input.Keyboard;

@Registration({})
public class SprintModule extends Module {
    public SprintModule() {
        super("Sprint", "Sprint automatically", Category.MOVEMENT, Keyboard.KEY_NONE);
        settings.add(new Setting("Directional", "Sprint in every direction", new DataValue[] { new BooleanOption(false) }, new Setting[0]));
    }
}
