package unnamed;

import java.util.Iterator;

import net.minecraft.rs;

public class XrayCommand extends Command {
    public XrayCommand() {
        super("xray", "Add or remove blocks from xray filter", "xray <list | clear | add <block id> | remove <block id>");
    }

    @Override
    public void execute(String[] args) throws CommandException {
        int blockId = -1;
        boolean changed = false;
        switch (args.length) {
            case 1:
                if (args[0].equalsIgnoreCase("list")) {
                    if (BlockFilter.blocks.isEmpty()) {
                        ChatMessages.logMessage("You have not added any blocks to the filter");
                        break;
                    }

                    ChatMessages.logMessage("Xray Blocks [v][[c]" + BlockFilter.blocks.size() + "");
                    Iterator<String> iterator = BlockFilter.blocks.iterator();
                    while (iterator.hasNext()) {
                        String entry = iterator.next();
                        int id = Integer.parseInt(entry);
                        net.minecraft.cY stack = new net.minecraft.cY(rs.c(id), 0);
                        ChatMessages.logMessage("  " + stack.k() + "" + entry + "");
                    }
                    break;
                }

                if (!args[0].equalsIgnoreCase("clear")) {
                    throw new InvalidValueException();
                }

                BlockFilter.clear(BlockFilter.blocks);
                changed = true;
                break;
            case 2:
                if (!args[0].equalsIgnoreCase("add") && !args[0].equalsIgnoreCase("remove")) {
                    throw new ArgCountException();
                }

                try {
                    blockId = Integer.parseInt(args[1]);
                } catch (Exception e) {
                    // not a numeric id, try the fluid aliases and then a block name
                    if (args[1].equalsIgnoreCase("water")) {
                        blockId = 9;
                    } else if (args[1].equalsIgnoreCase("lava")) {
                        blockId = 11;
                    } else {
                        net.minecraft.a3 block = net.minecraft.a3.a(args[1]);
                        if (block != null) {
                            blockId = rs.a(rs.a(block));
                        } else {
                            ChatMessages.logMessage("" + args[1] + "[e]' is not a valid block");
                        }
                    }
                }

                if (blockId != -1) {
                    if (args[0].equalsIgnoreCase("add")) {
                        changed = BlockFilter.add(BlockFilter.blocks, blockId);
                    } else if (args[0].equalsIgnoreCase("remove")) {
                        changed = BlockFilter.remove(BlockFilter.blocks, blockId);
                    }
                }
                break;
            default:
                throw new ArgCountException();
        }

        if (changed && ModuleRegistry2.getModule("xray").enabledSetting.getValue()) {
            mc.bh.v();
        }

    }
}
