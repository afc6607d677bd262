package unnamed;

import net.minecraft.wy;

import org.lwjgl.input.Keyboard;

@Registration(PlayerActionEvent.class)
public class TowerModule extends Module {
    public TowerModule() {
        super("Tower", "Jump and place blocks under yourself to build up", Category.WORLD, Keyboard.KEY_NONE);
    }

    @Override
    public void onEvent(Widget2 event) {
        // holding jump on the ground with a stack in hand: place it on the block below, then jump
        if (event instanceof PlayerActionEvent && event.phase == EventPhase.pre && mc.i.aW.b() && mc.b3.n_2 && mc.b3.o_2() != null) {
            mc.b3.ck.a(new net.minecraft.r(new wy(mc.b3.ah, mc.b3.g - 1, mc.b3.aj), 1, mc.b3.o_2(), 0.5F, 1F, 0.5F));
            mc.b3.I_3();
            mc.b3.t = 0.42;
        }
    }
}
