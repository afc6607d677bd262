package unnamed;

import net.minecraft.gO;
import net.minecraft.j4;
import net.minecraft.wy;
import net.minecraft.zL;

import org.lwjgl.input.Keyboard;

@Registration(WalkingUpdateEvent.class)
public class SurvivalEditModule extends Module {
    private float savedYaw;
    private float savedPitch;
    private wy target;

    public SurvivalEditModule() {
        super("Survival Edit", "Break every block in the selection", Category.WORLD, Keyboard.KEY_NONE);
        settings.add(new Setting("Filter", "Only break the blocks in the filter", new DataValue[] { new BooleanOption(false) }, new Setting[0]));
    }

    @Override
    public void onEvent(Widget2 event) {
        if (!(event instanceof WalkingUpdateEvent) || SelectionBounds.pos1 == null || SelectionBounds.pos2 == null)
            return;
        if (event.phase == EventPhase.pre) {
            savedYaw = mc.b3.ap;
            savedPitch = mc.b3.ar;
            target = findBlock(SettingsManager.getSetting(settings, "filter").getBooleanValue());
            if (target != null) {
                float[] rotations = EspHelper.getAngleTo(new j4(target.c_3() + 0.5, target.b_3() + 0.5, target.a_3() + 0.5));
                mc.b3.ap = rotations[0];
                mc.b3.ar = rotations[1];
            }
        } else if (event.phase == EventPhase.post) {
            if (target != null) {
                mc.b3.I_3();
                mc.aP.c(target, zL.UP);
            }
            mc.b3.ap = savedYaw;
            mc.b3.ar = savedPitch;
        }
    }

    // the first solid block of the selection within reach, top layer first
    private wy findBlock(boolean filter) {
        j4 pos1 = SelectionBounds.pos1, pos2 = SelectionBounds.pos2;
        for (double y = Math.max(pos1.d, pos2.d); y >= Math.min(pos1.d, pos2.d); y--)
            for (double x = Math.min(pos1.c, pos2.c); x <= Math.max(pos1.c, pos2.c); x++)
                for (double z = Math.min(pos1.a, pos2.a); z <= Math.max(pos1.a, pos2.a); z++) {
                    wy pos = new wy(x, y, z);
                    if (mc.p.d(pos).b() != gO.a2 && (!filter || BlockUtil.isInList(BlockFilter.blocks, pos))
                            && mc.b3.g(x + 0.5, y + 0.5, z + 0.5) <= mc.aP.m())
                        return pos;
                }
        return null;
    }
}
