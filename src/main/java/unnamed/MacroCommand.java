package unnamed;

import org.apache.commons.lang3.StringUtils;
import org.lwjgl.input.Keyboard;

public class MacroCommand extends Command {

    public MacroCommand() {
        super("macro", "Bind a chat line or command to a key", "macro <list | clear | add <key> <message> | remove <key>>");
    }

    @Override
    public void execute(String[] args) throws CommandException {
        if (args.length == 0) {
            throw new ArgCountException();
        }
        if (args.length == 1 && args[0].equalsIgnoreCase("list")) {
            if (MacroRegistry.macros.isEmpty()) {
                ChatMessages.logMessage("You have not created any macros");
                return;
            }
            ChatMessages.logMessage("Macros [v][[c]" + MacroRegistry.macros.size() + "[v]][t]:");
            for (Macro macro : MacroRegistry.macros) {
                ChatMessages.logMessage("  [n]" + Keyboard.getKeyName(macro.key) + "[t]: [v]" + macro.message);
            }
        } else if (args.length == 1 && args[0].equalsIgnoreCase("clear")) {
            MacroRegistry.macros.clear();
            ChatMessages.logMessage("Macros cleared");
        } else if (args[0].equalsIgnoreCase("add") || args[0].equalsIgnoreCase("remove")) {
            boolean add = args[0].equalsIgnoreCase("add");
            if (add ? args.length < 3 : args.length != 2) {
                throw new ArgCountException();
            }
            int key = Keyboard.getKeyIndex(args[1].toUpperCase());
            if (key == Keyboard.KEY_NONE) {
                throw new InvalidValueException();
            }
            String keyName = Keyboard.getKeyName(key);
            if (add) {
                String message = StringUtils.join(args, " ", 2, args.length);
                MacroRegistry.macros.add(new Macro(keyName, key, message));
                ChatMessages.logMessage("Bound '[v]" + message + "[t]' to [n]" + keyName);
            } else if (MacroRegistry.macros.removeIf(macro -> macro.key == key)) {
                ChatMessages.logMessage("Removed the macros of [n]" + keyName);
            } else {
                ChatMessages.logMessage("[n]" + keyName + "[t] has no macro");
            }
        } else {
            throw new InvalidValueException();
        }
    }
}
