package unnamed;

import net.minecraft.mD;

import org.lwjgl.input.Keyboard;

@Registration(StackRef.class)
public class UnicodeModule extends Module {
    public UnicodeModule() {
        super("Unicode", "Send chat messages in full width unicode", Category.MISC, Keyboard.KEY_NONE);
    }

    @Override
    public void onEvent(Widget2 event) {
        if (event instanceof StackRef && event.phase == EventPhase.send && ((StackRef) event).stack instanceof mD) {
            mD chat = (mD) ((StackRef) event).stack;
            if (chat.b.startsWith("/"))
                return;
            // printable ASCII moves to the full width block (U+FF01..U+FF5E)
            StringBuilder text = new StringBuilder();
            for (char c : chat.b.toCharArray())
                text.append(c > ' ' && c < 127 ? (char) (c + 0xFEE0) : c);
            chat.b = text.toString();
        }
    }
}
