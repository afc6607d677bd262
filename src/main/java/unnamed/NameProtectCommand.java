package unnamed;

import java.util.Iterator;

public class NameProtectCommand extends Command {

    public NameProtectCommand() {
        super("nameprotect", "Add or remove name protection", "nameprotect <list | clear | add <name> <alias> | remove <name>> ");
    }

    @Override
    public void execute(String[] args) throws CommandException {
        if (args.length == 1) {

            if (args[0].equalsIgnoreCase("list")) {
                if (NameProtection.protectedNames.isEmpty()) {
                    ChatMessages.logMessage("You have not protected any names", new Object[0]);

                } else {
                    ChatMessages.logMessage("Protected Names [v][[c]" + NameProtection.protectedNames.size() + "", new Object[0]);

                    Iterator<String> iterator = NameProtection.protectedNames.keySet().iterator();
                    while (iterator.hasNext()) {
                        String name = iterator.next();
                        ChatMessages.logMessage("  " + name + "" + NameProtection.protectedNames.get(name) + "", new Object[0]);
                    }
                }
            } else if (args[0].equalsIgnoreCase("clear")) {
                NameProtection.protectedNames.clear();
                ChatMessages.logMessage("Name protect list cleared", new Object[0]);
            } else {
                throw new InvalidValueException();
            }
        } else if (args.length == 3) {

            if (args[0].equalsIgnoreCase("add")) {
                NameProtection.addProtection(args[1], args[2]);

            } else {
                throw new InvalidValueException();
            }

        } else if (args.length == 2) {

            if (args[0].equalsIgnoreCase("remove")) {
                NameProtection.removeProtection(args[1]);
            } else {
                throw new InvalidValueException();
            }
        }else
        throw new ArgCountException();
    }
}
