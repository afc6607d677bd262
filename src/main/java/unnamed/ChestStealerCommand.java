package unnamed;

import net.minecraft.rs;

public class ChestStealerCommand extends Command {

    public ChestStealerCommand() {
        super("cheststealer", "Add or remove items from chest stealer filter", "cheststealer <list | clear | add <item id> | remove <item id>>");
    }

    @Override
    public void execute(String[] args) throws CommandException {
        if (args.length == 1 && args[0].equalsIgnoreCase("list")) {
            if (BlockFilter.items.isEmpty()) {
                ChatMessages.logMessage("You have not added any items to the filter");
                return;
            }
            ChatMessages.logMessage("Chest Stealer Filter [v][[c]" + BlockFilter.items.size() + "[v]][t]:");
            for (String id : BlockFilter.items) {
                ChatMessages.logMessage("  " + new net.minecraft.cY(rs.c(Integer.parseInt(id)), 0).k() + "[v][[c]" + id + "[v]]");
            }
        } else if (args.length == 1 && args[0].equalsIgnoreCase("clear")) {
            BlockFilter.clear(BlockFilter.items);
            ChatMessages.logMessage("Chest stealer filter cleared");
        } else if (args.length == 2 && (args[0].equalsIgnoreCase("add") || args[0].equalsIgnoreCase("remove"))) {
            int id;
            try {
                id = Integer.parseInt(args[1]);
            } catch (Exception e) {
                net.minecraft.a3 block = net.minecraft.a3.a(args[1]);
                if (block == null) {
                    throw new InvalidValueException();
                }
                id = rs.a(rs.a(block));
            }
            boolean add = args[0].equalsIgnoreCase("add");
            boolean changed = add ? BlockFilter.add(BlockFilter.items, id) : BlockFilter.remove(BlockFilter.items, id);
            ChatMessages.logMessage((changed ? (add ? "Added '[v]" : "Removed '[v]") : "[e]Could not change '[v]") + id + (add ? "[t]' to" : "[t]' from") + " the chest stealer filter");
        } else {
            throw args.length == 1 || args.length == 2 ? new InvalidValueException() : new ArgCountException();
        }
    }
}
