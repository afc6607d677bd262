package unnamed;

import net.minecraft.hv;

import org.lwjgl.input.Keyboard;

@Registration(StackRef.class)
public class NoFallModule extends Module {
    public NoFallModule() {
        super("No Fall", "Take no fall damage", Category.PLAYER, Keyboard.KEY_NONE);
    }

    @Override
    public void onEvent(Widget2 event) {
        // the server resets the fall distance on every movement packet that says on ground
        if (event instanceof StackRef && event.phase == EventPhase.send && ((StackRef) event).stack instanceof hv && mc.b3.O > 2F)
            ((hv) ((StackRef) event).stack).f = true;
    }
}
