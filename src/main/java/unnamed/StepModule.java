package unnamed;

import org.lwjgl.input.Keyboard;

@Registration(PlayerActionEvent.class)
public class StepModule extends Module {
    public StepModule() {
        super("Step", "Step up whole blocks", Category.MOVEMENT, Keyboard.KEY_NONE);
        settings.add(new Setting("Height", "Step height in blocks", DataValue.makeFloats(1F, 0.5F, 10F, 0.5F), new Setting[0]));
    }

    @Override
    public void disable() {
        // back to the game's step height
        if (mc.b3 != null)
            mc.b3.X = 0.6F;
        super.disable();
    }

    @Override
    public void onEvent(Widget2 event) {
        if (event instanceof PlayerActionEvent && event.phase == EventPhase.pre)
            mc.b3.X = SettingsManager.getSetting(settings, "height").getFloatValue();
    }
}
