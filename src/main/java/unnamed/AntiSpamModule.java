package unnamed;

import java.util.Random;

import net.minecraft.mD;

import org.lwjgl.input.Keyboard;

@Registration(StackRef.class)
public class AntiSpamModule extends Module {
    private final Random random = new Random();

    public AntiSpamModule() {
        super("Anti Spam", "Get past the server's repeated message filter", Category.MISC, Keyboard.KEY_NONE);
    }

    @Override
    public void onEvent(Widget2 event) {
        if (event instanceof StackRef && event.phase == EventPhase.send && ((StackRef) event).stack instanceof mD) {
            mD chat = (mD) ((StackRef) event).stack;
            // a random tag keeps repeated lines apart; commands stay as typed
            if (!chat.b.startsWith("/"))
                chat.b = chat.b + " [" + Integer.toString(random.nextInt(0x10000), 36) + "]";
        }
    }
}
