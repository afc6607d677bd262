package unnamed;

import java.util.Random;

import org.lwjgl.input.Keyboard;

@Registration(WalkingUpdateEvent.class)
public class RetardModule extends Module {
    private final Random random = new Random();
    private float savedYaw;
    private float savedPitch;

    public RetardModule() {
        super("Retard", "Spin your head around for other players", Category.MISC, Keyboard.KEY_NONE);
    }

    @Override
    public void onEvent(Widget2 event) {
        if (!(event instanceof WalkingUpdateEvent))
            return;
        // random rotations go out with the movement packet; the view is restored afterwards
        if (event.phase == EventPhase.pre) {
            savedYaw = mc.b3.ap;
            savedPitch = mc.b3.ar;
            mc.b3.ap = random.nextFloat() * 360F - 180F;
            mc.b3.ar = random.nextFloat() * 180F - 90F;
        } else if (event.phase == EventPhase.post) {
            mc.b3.ap = savedYaw;
            mc.b3.ar = savedPitch;
        }
    }
}
