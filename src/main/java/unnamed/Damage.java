package unnamed;

import net.minecraft.h6;

import org.lwjgl.input.Keyboard;

@Registration(MotionEvent.class)
public class Damage extends Module {

    public Damage() {
        super("Damage", "Hurt yourself", Category.PLAYER, Keyboard.KEY_NONE);
    }

    @Override
    public void onEvent(Widget2 event) {
        if (event instanceof MotionEvent) {
            MotionEvent motion = (MotionEvent) event;

            switch (motion.phase) {
                case pre: {
                    if (!mc.b3.n_2)
                        return;

                    motion.motionX = 0;
                    motion.motionZ = 0;
                    for (int i = 0; i < 40; i++) {
                        mc.b3.ck.a(new h6(mc.b3.ah, mc.b3.g + 0.03, mc.b3.aj, false));
                        mc.b3.ck.a(new h6(mc.b3.ah, mc.b3.g - 0.05, mc.b3.aj, false));
                    }

                    motion.cancel();
                }
            }
        }
    }
}
