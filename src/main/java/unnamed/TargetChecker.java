package unnamed;

import net.minecraft.client.jd;
import net.minecraft.xk;

public class TargetChecker {

    private static final jd mc = jd.P();

    public static boolean isValidTarget(xk target, float[] viewAngles, float maxRange, float maxAngle) {
        if (!mc.aN) {
            return false;
        }

        float[] targetAngles = EspHelper.getAngleDelta(viewAngles, EspHelper.getAimAngles(mc.b3, target, false));

        if (target == mc.b3) {
            return false;
        }

        if (!target.c_6()) {
            return false;
        }

        if (!(mc.b3.j(target) < maxRange)) {
            return false;
        }

        if (!(targetAngles[0] < maxAngle)) {
            return false;
        }

        if (!(targetAngles[1] <= 180.0F)) {
            return false;
        }

        if (target.aV != -1.0F) {
            return false;
        }

        if (target.E()) {
            return false;
        }

        if (target.c_10(mc.b3)) {
            return false;
        }

        return !FriendManager.isFriend(target.f());
    }
}
