package unnamed;

import org.lwjgl.input.Keyboard;

@Registration(PlayerActionEvent.class)
public class SpeedModule extends Module {
    public SpeedModule() {
        super("Speed", "Move faster on the ground", Category.MOVEMENT, Keyboard.KEY_NONE);
        settings.add(new Setting("Speed", "Ground speed (blocks per tick)", DataValue.makeFloats(0.4F, 0.1F, 2F, 0.01F), new Setting[0]));
    }

    @Override
    public void onEvent(Widget2 event) {
        if (event instanceof PlayerActionEvent && event.phase == EventPhase.pre && mc.b3.n_2 && EspHelper.isMoving()) {
            float speed = SettingsManager.getSetting(settings, "speed").getFloatValue();
            // walking direction from the yaw and the forward/strafe input
            float forward = mc.b3.aE, strafe = mc.b3.aT;
            double yaw = Math.toRadians(mc.b3.ap + (forward < 0 ? 180F : 0F) - Math.signum(strafe) * (forward == 0 ? 90F : forward > 0 ? 45F : -45F));
            mc.b3.o = -Math.sin(yaw) * speed;
            mc.b3.W = Math.cos(yaw) * speed;
        }
    }
}
