package unnamed;

import java.awt.Color;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import net.minecraft.client.jI;
import net.minecraft.eA;
import net.minecraft.gM;
import net.minecraft.hv;
import net.minecraft.j4;
import net.minecraft.tW;
import net.minecraft.zG;
import net.minecraft.zk;
import org.lwjgl.input.Keyboard;

@Registration({ StackRef.class, ActionEvent2.class })
public class BlinkModule extends Module {

    public static jI ghostPlayer;
    private final List<j4> positions = new CopyOnWriteArrayList<>();
    private final List<zk> queuedPackets = new CopyOnWriteArrayList<>();

    private double lastX;
    private double lastY;
    private double lastZ;

    public BlinkModule() {
        super("Blink", "Simulate a lag switch", Category.MOVEMENT, Keyboard.KEY_B);
        settings.add(
                new Setting("Breadcrumbs", "Show a movement trail path", new DataValue[]{
                        new BooleanOption(true)
                }, ColorUtil.rgba(0, 0, 255, 255, 1.0f))
        );
    }

    @Override
    public void enable() {
        if (mc.b3 == null) return;

        lastX = mc.b3.ah;
        lastY = mc.b3.g;
        lastZ = mc.b3.aj;

        ghostPlayer = new jI(
                mc.p,
                mc.bp.a()
        );
        ghostPlayer.f(mc.b3);
        ghostPlayer.bu = mc.b3.bu;
        ghostPlayer.b5.a(mc.b3.b5);
        ghostPlayer.a(mc.b3, true);

        mc.p.a(moduleId, ghostPlayer);
        positions.clear();

        super.enable();
    }

    @Override
    public void disable() {
        if (mc == null || mc.w() == null) {
            queuedPackets.clear();
            return;
        }

        for (zk packet : queuedPackets) {
            mc.w().c().a(packet, null);
        }

        queuedPackets.clear();

        mc.p.a_7(moduleId);

        super.disable();
    }

    @Override
    public String getName() {
        if (this.enabledSetting.getValue()) {
            return super.getName() + " " +
                    '\u00a7' + "8(" + '\u00a7' + "a" + queuedPackets.size() + '\u00a7' + "8)";
        }

        return super.getName();
    }

    @Override
    public void onEvent(final Widget2 event) {
        boolean debug = FriendsModule.debugFlag;

        if (event instanceof StackRef) {
            final StackRef ref = (StackRef) event;
            switch (ref.phase) {
                case send: {
                    // Hold back outgoing packets; movement is only queued once the position changed
                    if (ref.stack instanceof hv) {
                        hv packet = (hv) ref.stack;

                        if (GeometryUtils.roundToStep((float) mc.b3.ah, 0.05f) != GeometryUtils.roundToStep((float) lastX, 0.05f)
                                || GeometryUtils.roundToStep((float) mc.b3.g, 0.05f) != GeometryUtils.roundToStep((float) lastY, 0.05f)
                                || GeometryUtils.roundToStep((float) mc.b3.aj, 0.05f) != GeometryUtils.roundToStep((float) lastZ, 0.05f)) {
                            queuedPackets.add(packet);
                            lastX = packet.e;
                            lastY = packet.k;
                            lastZ = packet.i;
                            positions.add(new j4(mc.b3.ah, mc.b3.g, mc.b3.aj));
                        }
                        ref.cancel();
                        if (!debug) return;
                    }

                    if (ref.stack instanceof tW
                            || ref.stack instanceof gM
                            || ref.stack instanceof net.minecraft.q
                            || ref.stack instanceof zG
                            || ref.stack instanceof eA) {
                        queuedPackets.add(ref.stack);
                        ref.cancel();
                        break;
                    }

                    return;
                }
            }

            if (!debug) return;
        }

        if (!(event instanceof ActionEvent2)) return;

        final ActionEvent2 action = (ActionEvent2) event;
        switch (action.phase) {
            case post: {
                if (positions.size() <= 1 || !SettingsManager.getSetting(settings, "breadcrumbs").getBooleanValue()) {
                    return;
                }

                net.minecraft.client.b_.u();

                for (int i = 0; i < positions.size() - 1; i++) {
                    j4 current = positions.get(i);
                    j4 next = positions.get(i + 1);

                    current = current.a(
                            -mc.aj().a,
                            -mc.aj().d,
                            -mc.aj().h
                    );

                    next = next.a(
                            -mc.aj().a,
                            -mc.aj().d,
                            -mc.aj().h
                    );

                    int red = SettingsManager.getSubSetting(settings, "breadcrumbs", "red").getFloatValue().intValue();
                    int green = SettingsManager.getSubSetting(settings, "breadcrumbs", "green").getFloatValue().intValue();
                    int blue = SettingsManager.getSubSetting(settings, "breadcrumbs", "blue").getFloatValue().intValue();
                    int opacity = SettingsManager.getSubSetting(settings, "breadcrumbs", "opacity").getFloatValue().intValue();
                    float width = SettingsManager.getSubSetting(settings, "breadcrumbs", "width").getFloatValue();

                    int color = new Color(red, green, blue, opacity).getRGB();

                    DrawUtil.drawLine(
                            current.c,
                            current.d,
                            current.a,
                            next.c,
                            next.d,
                            next.a,
                            color,
                            width
                    );
                }

                net.minecraft.client.b_.l();
                break;
            }
        }
    }
}
