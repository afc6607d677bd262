package unnamed;

import net.minecraft.fx;
import net.minecraft.gw;
import net.minecraft.h6;
import net.minecraft.j4;
import net.minecraft.rH;
import net.minecraft.wy;
import net.minecraft.xv;

@Registration({})
public class VanillaTeleportModule extends Module {
    public VanillaTeleportModule() {
        super("VanillaTP", "Teleport to the block you're looking at", Category.MOVEMENT, 0);
    }

    @Override
    public void enable() {
        if (mc.b3 != null) {
            gw mop = raycast(1.0F);
            if (mop != null && mop.f == rH.BLOCK) {
                wy pos = mop.a();
                if (pos != null) {
                    wy targetVec = pos.a_4(0D, 1D, 0D);
                    float[] rotations = getRotationsTo(targetVec.c_3(), targetVec.b_3() + (double) mc.b3.av(), targetVec.a_3());
                    float yawRadians = -rotations[0] * 0.017453292F - 3.1415927F;
                    float pitchRadians = -rotations[1] * 0.017453292F;
                    float yawCos = fx.f(yawRadians);
                    float yawSin = fx.g(yawRadians);
                    float pitchCos = -fx.f(pitchRadians);
                    float pitchSin = fx.g(pitchRadians);
                    j4 lookVec = new j4(yawSin * pitchCos, pitchSin, yawCos * pitchCos);
                    float tempTPStep = 0.0F;

                    // send position packets in half-block steps along the look direction, then move there
                    while (tempTPStep < mc.b3.g(targetVec.c_3(), targetVec.b_3(), targetVec.a_3()) - 0.5D) {
                        j4 tp = mc.b3.e().a(lookVec.c * (double) tempTPStep, lookVec.d * (double) tempTPStep, lookVec.a * (double) tempTPStep);
                        mc.b3.ck.a(new h6(tp.c, tp.d, tp.a, true));
                        tempTPStep += 0.5F;
                    }

                    mc.b3.h(targetVec.c_3() + 0.5D, targetVec.b_3(), targetVec.a_3() + 0.5D);
                }
            }
        }
    }

    private gw raycast(float partialTicks) {
        xv entity = mc.b3;
        gw result = null;

        if (entity == null || mc.p == null) {
            return result;
        }

        result = entity.a(400.0, partialTicks);
        return result;

    }

    private float[] getRotationsTo(double x, double y, double z) {
        float playerX = (float) mc.b3.ah;
        float playerY = (float) (mc.b3.g + mc.b3.av());
        float playerZ = (float) mc.b3.aj;

        float blockX = (float)(x + 0.5D);
        float blockY = (float)(y + 0.5D);
        float blockZ = (float)(z + 0.5D);

        float diffX = playerX - blockX;
        float diffY = playerY - blockY;
        float diffZ = playerZ - blockZ;
        float dist = (float) Math.sqrt(Math.pow(diffX, 2) + Math.pow(diffZ, 2));
        float yaw = (float) (Math.toDegrees(Math.atan2(diffZ, diffX)) + 90.0);
        float pitch = (float) Math.toDegrees(Math.atan2(dist, diffY));

        return new float[] {yaw, 90.0f - pitch};
    }


}
