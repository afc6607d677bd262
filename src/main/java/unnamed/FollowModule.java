package unnamed;

import net.minecraft.hT;
import net.minecraft.j4;
import net.minecraft.l9;
import net.minecraft.ll;
import net.minecraft.wg;
import net.minecraft.ys;

import org.lwjgl.input.Keyboard;

@Registration(MoveFlyingEvent.class)
public class FollowModule extends Module {
    private float savedYaw;
    private float savedPitch;
    private ll pathFinder = new ll(new hT());

    public FollowModule() {
        super("Follow", "Follow another player", Category.MOVEMENT, Keyboard.KEY_NONE);
        settings.add(new Setting("Player", "Player to follow", new DataValue[]{new StringValue("")}, new Setting[0]));
    }

    @Override
    public void onEvent(Widget2 event) {
        String playerName = SettingsManager.getSetting(settings, "player").getStringValue();

        if (event instanceof MoveFlyingEvent) {
            MoveFlyingEvent moveEvent = (MoveFlyingEvent)event;

            switch (moveEvent.phase) {
                case pre:
                    savedYaw = mc.b3.ap;
                    savedPitch = mc.b3.ar;

                    ys target = mc.p.b(playerName);
                    if (target == null) return;


                    // aim for a point 1.5 blocks beside the target, relative to its yaw
                    double angle = (target.ap - 90) * Math.PI / 180;
                    double offsetX = Math.cos(angle) * 1.5;
                    double offsetZ = Math.sin(angle) * 1.5;
                    l9 path = this.pathFinder.a(mc.p, mc.b3, target.c().a_4(offsetX, 0.0, offsetZ), 50.0F);

                    if (path == null || path.b() <= 1) return;

                    wg node = path.a(1);
                    float[] rots = EspHelper.getAngleTo(new j4(node.e + 0.5, node.f + 0.5, node.c + 0.5));
                    mc.b3.ap = rots[0];
                    moveEvent.forward = 1;
                    moveEvent.strafe = 0;

                    if (mc.b3.Q && mc.b3.n_2 && !ModuleRegistry2.getModule("step").enabledSetting.getValue()) {
                        mc.b3.A_2();
                    }

                    break;
                case post:
                    mc.b3.ap = savedYaw;
                    mc.b3.ar = savedPitch;
                    break;
            }
        }
    }
}
