package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import net.minecraft.gW;
import net.minecraft.iQ;
import net.minecraft.xk;

import org.lwjgl.input.Keyboard;

@Registration(WalkingUpdateEvent.class)
public class KillAura extends Module {
    private final Stopwatch timer = new Stopwatch();
    private float savedYaw;
    private float savedPitch;
    private xk target;

    public KillAura() {
        super("Kill Aura", "Automatically attack entities around you", Category.COMBAT, Keyboard.KEY_NONE);
        settings.add(new Setting("Range", "Attack range", DataValue.makeFloats(4.2F, 1F, 6F, 0.1F), new Setting[0]));
        settings.add(new Setting("Speed", "Attacks per second", DataValue.makeFloats(8F, 1F, 20F, 1F), new Setting[0]));
        settings.add(new Setting("Priority", "Target selection priority", DataValue.makeStrings(0, "distance", "angle", "health"), new Setting[0]));
    }

    @Override
    public void onEvent(Widget2 event) {
        if (!(event instanceof WalkingUpdateEvent))
            return;
        if (event.phase == EventPhase.pre) {
            // aim at the best valid target for the movement packet, then restore the view after it
            savedYaw = mc.b3.ap;
            savedPitch = mc.b3.ar;
            float range = SettingsManager.getSetting(settings, "range").getFloatValue();
            String priority = SettingsManager.getSetting(settings, "priority").getStringValue();
            float[] view = { savedYaw, savedPitch };
            List<xk> targets = new ArrayList<xk>();
            for (Object o : mc.p.s())
                if (o instanceof xk && TargetChecker.isValidTarget((xk) o, view, range, 360F))
                    targets.add((xk) o);
            Comparator<xk> order = priority.equalsIgnoreCase("angle") ? new AngleComparator(view)
                    : priority.equalsIgnoreCase("health") ? new HealthComparator() : new DistanceComparator();
            Collections.sort(targets, order);
            target = targets.isEmpty() ? null : targets.get(0);
            if (target != null) {
                float[] rotations = EspHelper.getAimAngles(mc.b3, target, false);
                mc.b3.ap = rotations[0];
                mc.b3.ar = rotations[1];
            }
        } else if (event.phase == EventPhase.post) {
            if (target != null && timer.hasElapsed(1F / SettingsManager.getSetting(settings, "speed").getFloatValue())) {
                mc.b3.I_3();
                mc.b3.ck.a(new gW(target, iQ.ATTACK));
                timer.reset();
            }
            mc.b3.ap = savedYaw;
            mc.b3.ar = savedPitch;
        }
    }
}
