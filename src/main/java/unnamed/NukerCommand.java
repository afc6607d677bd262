package unnamed;

import java.util.Iterator;

import net.minecraft.rs;

public class NukerCommand extends Command {
    public NukerCommand() {
        super("nuker", "Add or remove blocks from nuker filter", "nuker <list | clear | add <block id> | remove <block id>");
    }

    @Override
    public void execute(String[] args) throws CommandException {
        int blockId = -1;

        switch (args.length) {
        case 1:
            if (args[0].equalsIgnoreCase("list")) {
                if (BlockFilter.blocks.isEmpty()) {
                    ChatMessages.logMessage("You have not added any blocks to the filter", new Object[] {});
                    return;
                }

                ChatMessages.logMessage("Nuker Filter [v][[c]" + BlockFilter.blocks.size() + "[v]][t]:", new Object[] {});

                Iterator<String> iterator = BlockFilter.blocks.iterator();

                while (iterator.hasNext()) {
                    String entry = iterator.next();
                    int id = Integer.parseInt(entry);
                    net.minecraft.cY stack = new net.minecraft.cY(rs.c(id), 0);

                    ChatMessages.logMessage("  " + stack.k() + "[v][[c]" + entry + "[v]]", new Object[] {});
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
                blockId = Integer.parseInt(args[1]);
            } catch (Exception e) {
                // not a number: accept fluid names and block names
                if (args[1].equalsIgnoreCase("water")) {
                    blockId = 9;
                } else if (args[1].equalsIgnoreCase("lava")) {
                    blockId = 11;
                } else {
                    net.minecraft.a3 block = net.minecraft.a3.a(args[1]);

                    if (block != null) {
                        blockId = rs.a(rs.a(block));
                    } else {
                        ChatMessages.logMessage("[e]'[v]" + args[1] + "[e]' is not a valid block", new Object[] {});
                    }
                }
            }

            if (blockId != -1) {
                if (args[0].equalsIgnoreCase("add")) {
                    BlockFilter.addBlock(BlockFilter.blocks, blockId);
                } else if (args[0].equalsIgnoreCase("remove")) {
                    BlockFilter.removeBlock(BlockFilter.blocks, blockId);
                }
            }

            return;
        default:
            throw new ArgCountException();
        }
    }
}
