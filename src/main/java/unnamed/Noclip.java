package unnamed;

import org.lwjgl.input.Keyboard;

@Registration(MotionEvent.class)
public class Noclip extends Module {

    public Noclip() {
        super("Noclip", "Ghost through blocks", Category.MOVEMENT, Keyboard.KEY_NONE);

        settings.add(new Setting("Speed", "Noclip movement speed", DataValue.makeFloats(0.26f, 0.01f, 1f, 0.01f), new Setting[0]));
    }

    @Override
    public void onEvent(Widget2 event) {
        float speed = SettingsManager.getSetting(settings, "speed").getFloatValue();

        if (event instanceof MotionEvent) {
            MotionEvent motion = (MotionEvent) event;

            switch (motion.phase) {
                case pre: {
                    float yaw = mc.b3.ap + 90f;
                    int yawOffset = 0;
                    if (mc.b3.aE > 0) {
                        if (mc.b3.aT > 0) yawOffset = -45;
                        else if (mc.b3.aT < 0) yawOffset = 45;
                    } else if (mc.b3.aE < 0) {
                        if (mc.b3.aT > 0) yawOffset = 45;
                        else if (mc.b3.aT < 0) yawOffset = -45;
                        yawOffset += 180;
                    } else {
                        if (mc.b3.aT > 0) yawOffset = -90;
                        else if (mc.b3.aT < 0) yawOffset = 90;
                    }
                    yaw += yawOffset;
                    double radians = yaw * Math.PI / 180;

                    double x = Math.cos(radians) * speed;
                    double y = mc.i.aW.b() ? 1f * speed : mc.i.ba.b() ? -1f * speed : 0;
                    double z = Math.sin(radians) * speed;
                    if (mc.b3.aE == 0 && mc.b3.aT == 0) {
                        x = 0;
                        z = 0;
                    }

                    mc.b3.o = 0;
                    mc.b3.t = 0;
                    mc.b3.W = 0;
                    boolean noClip = mc.b3.z;
                    GameState.eventsEnabled = false;
                    mc.b3.z = true;
                    mc.b3.e(x, y, z);
                    mc.b3.z = noClip;
                    GameState.eventsEnabled = true;

                    motion.cancel();
                }
            }
        }
    }
}
