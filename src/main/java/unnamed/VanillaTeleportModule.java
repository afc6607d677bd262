package unnamed;

import net.minecraft.fx;
import net.minecraft.gw;
import net.minecraft.h6;
import net.minecraft.j4;
import net.minecraft.rH;
import net.minecraft.wy;
import net.minecraft.xv;

import org.lwjgl.input.Keyboard;

@Registration({})
public class VanillaTeleportModule extends Module {
    public VanillaTeleportModule() {
        super("VanillaTP", "Teleport to the block you're looking at", Category.MOVEMENT, Keyboard.KEY_NONE);
    }

    @Override
    public void enable() {
        if (mc.b3 != null) {
            gw hit = raycast(1.0F);
            if (hit != null && hit.f == rH.BLOCK) {
                wy pos = hit.a();
                if (pos != null) {
                    wy target = pos.a_4(0D, 1D, 0D);
                    float[] rotations = getRotationsTo(target.c_3(), target.b_3() + (double) mc.b3.av(), target.a_3());
                    float yawRadians = -rotations[0] * 0.017453292F - 3.1415927F;
                    float pitchRadians = -rotations[1] * 0.017453292F;
                    float yawCos = fx.f(yawRadians);
                    float yawSin = fx.g(yawRadians);
                    float pitchCos = -fx.f(pitchRadians);
                    float pitchSin = fx.g(pitchRadians);
                    j4 lookVec = new j4(yawSin * pitchCos, pitchSin, yawCos * pitchCos);
                    float step = 0.0F;

                    // send position packets in half-block steps along the look direction, then move there
                    while (step < mc.b3.g(target.c_3(), target.b_3(), target.a_3()) - 0.5D) {
                        j4 stepPos = mc.b3.e().a(lookVec.c * step, lookVec.d * step, lookVec.a * step);
                        mc.b3.ck.a(new h6(stepPos.c, stepPos.d, stepPos.a, true));
                        step += 0.5F;
                    }

                    mc.b3.h(target.c_3() + 0.5D, target.b_3(), target.a_3() + 0.5D);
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
