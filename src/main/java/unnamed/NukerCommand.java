package unnamed;

import java.util.Iterator;

import net.minecraft.rs;

public class NukerCommand extends Command {
    public NukerCommand() {
        super("nuker", "Add or remove blocks from nuker filter", "nuker <list | clear | add <block id> | remove <block id>");
    }

    @Override
    public void execute(String[] args) throws CommandException {
        int blockID = -1;

        switch (args.length) {
        case 1:
            if (args[0].equalsIgnoreCase("list")) {
                if (BlockFilter.blocks.isEmpty()) {
                    ChatMessages.logMessage("You have not added any blocks to the filter", new Object[] {});
                    return;
                }

                ChatMessages.logMessage("Nuker Filter [v][[c]" + BlockFilter.blocks.size() + "[v]][t]:", new Object[] {});

                Iterator blockIDIterator = BlockFilter.blocks.iterator();

                while (blockIDIterator.hasNext()) {
                    String blockIDString = (String) blockIDIterator.next();
                    int blockIDInt = Integer.parseInt(blockIDString);
                    net.minecraft.cY blockStack = new net.minecraft.cY(rs.c(blockIDInt), 0);

                    ChatMessages.logMessage("  " + blockStack.k() + "[v][[c]" + blockIDString + "[v]]", new Object[] {});
                }
                return;
            } else if (args[0].equalsIgnoreCase("clear")) {
                BlockFilter.clearBlocks(BlockFilter.blocks);
                return;
            }

            throw new InvalidValueException();
        case 2:
            if (!args[0].equalsIgnoreCase("add") && !args[0].equalsIgnoreCase("remove")) {
                throw new ArgCountException();
            }

            try {
                blockID = Integer.parseInt(args[1]);
            } catch (Exception e) {
                // not a number: accept fluid names and block names
                if (args[1].equalsIgnoreCase("water")) {
                    blockID = 9;
                } else if (args[1].equalsIgnoreCase("lava")) {
                    blockID = 11;
                } else {
                    net.minecraft.a3 blockByName = net.minecraft.a3.a(args[1]);

                    if (blockByName != null) {
                        blockID = rs.a(rs.a(blockByName));
                    } else {
                        ChatMessages.logMessage("[e]'[v]" + args[1] + "[e]' is not a valid block", new Object[] {});
                    }
                }
            }

            if (blockID != -1) {
                if (args[0].equalsIgnoreCase("add")) {
                    BlockFilter.addBlock(BlockFilter.blocks, blockID);
                } else if (args[0].equalsIgnoreCase("remove")) {
                    BlockFilter.removeBlock(BlockFilter.blocks, blockID);
                }
            }

            return;
        default:
            throw new ArgCountException();
        }
    }
}
