package unnamed;

import org.lwjgl.input.Keyboard;

@Registration(PlayerActionEvent.class)
public class FlyModule extends Module {
    public FlyModule() {
        super("Fly", "Fly around freely", Category.MOVEMENT, Keyboard.KEY_NONE);
        settings.add(new Setting("Speed", "Vertical flying speed", DataValue.makeFloats(1F, 0.1F, 5F, 0.1F), new Setting[0]));
    }

    @Override
    public void onEvent(Widget2 event) {
        if (event instanceof PlayerActionEvent && event.phase == EventPhase.pre) {
            float speed = SettingsManager.getSetting(settings, "speed").getFloatValue();
            // hover, rise with the jump key, sink with the sneak key
            mc.b3.t = mc.i.aW.b() ? speed : mc.i.ba.b() ? -speed : 0;
        }
    }
}
