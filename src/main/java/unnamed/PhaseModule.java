package unnamed;

import org.lwjgl.input.Keyboard;

@Registration(PlayerActionEvent.class)
public class PhaseModule extends Module {
    public PhaseModule() {
        super("Phase", "Walk through walls", Category.MOVEMENT, Keyboard.KEY_NONE);
        settings.add(new Setting("Distance", "Distance pushed into a wall", DataValue.makeFloats(0.5F, 0.1F, 2F, 0.1F), new Setting[0]));
    }

    @Override
    public void onEvent(Widget2 event) {
        // walking into a wall pushes the player into it; PlayerHook then skips the push out
        if (event instanceof PlayerActionEvent && event.phase == EventPhase.pre && mc.b3.Q && mc.b3.aE > 0) {
            float distance = SettingsManager.getSetting(settings, "distance").getFloatValue();
            double yaw = Math.toRadians(mc.b3.ap);
            mc.b3.h(mc.b3.ah - Math.sin(yaw) * distance, mc.b3.g, mc.b3.aj + Math.cos(yaw) * distance);
        }
    }
}
