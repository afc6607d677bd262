package unnamed;

import org.lwjgl.input.Keyboard;

@Registration({})
public class NameProtectModule extends Module {
    public NameProtectModule() {
        super("Name Protect", "Give players nicknames", Category.MISC, Keyboard.KEY_NONE);
        settings.add(new Setting("Commands", "Enable alias use in chat commands", new DataValue[]{new BooleanOption(false)}, new Setting[0]));
        settings.add(new Setting("Chat", "Enable alias use in the chat", new DataValue[]{new BooleanOption(false)}, new Setting[0]));
    }
}
