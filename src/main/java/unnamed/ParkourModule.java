package unnamed;

import org.lwjgl.input.Keyboard;

@Registration(PlayerActionEvent.class)
public class ParkourModule extends Module {

    public ParkourModule() {
        super("Parkour", "Jump on the edge of blocks", Category.MOVEMENT, Keyboard.KEY_NONE);

        settings.add(
                new Setting("Extend", "Apply a small boost to ensure 4 block jumps", new DataValue[] {
                        new BooleanOption(true)
                }, new Setting[0])
        );
    }

    @Override
    public void onEvent(final Widget2 event) {
        boolean extend = SettingsManager.getSetting(settings, "extend").getBooleanValue();
        if (event instanceof PlayerActionEvent) {
            final PlayerActionEvent actionEvent = (PlayerActionEvent) event;
            switch (actionEvent.phase) {
                case pre: {
                    if (mc.b3.aw() || !mc.b3.n_2) {
                        return;
                    }
                    // Only jump once there is no ground half a block ahead
                    if (!mc.p.a(mc.b3, mc.b3.y().d(mc.b3.o, -0.5D, mc.b3.W)).isEmpty()) {
                        return;
                    }
                    double offsetX = mc.b3.o * 2;
                    double offsetY = 0.0;
                    double offsetZ = mc.b3.W * 2;

                    if (extend) {
                        mc.b3.j(
                                mc.b3.ah + offsetX,
                                mc.b3.g + offsetY,
                                mc.b3.aj + offsetZ
                        );
                    }

                    mc.b3.A_2();
                    break;
                }
            }
        }
    }
}
