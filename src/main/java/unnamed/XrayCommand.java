package unnamed;

import java.util.Iterator;

import net.minecraft.rs;

public class XrayCommand extends Command {
    public XrayCommand() {
        super("xray", "Add or remove blocks from xray filter", "xray <list | clear | add <block id> | remove <block id>");
    }

    @Override
    public void execute(String[] args) throws CommandException {
        int blk = -1;
        boolean changed = false;
        switch (args.length) {
            case 1:
                if (args[0].equalsIgnoreCase("list")) {
                    if (BlockFilter.blocks.isEmpty()) {
                        ChatMessages.logMessage("You have not added any blocks to the filter");
                        break;
                    }

                    ChatMessages.logMessage("Xray Blocks [v][[c]" + BlockFilter.blocks.size() + "");
                    Iterator iterator = BlockFilter.blocks.iterator();
                    while (iterator.hasNext()) {
                        String s = (String) iterator.next();
                        int i = Integer.parseInt(s);
                        net.minecraft.cY itemName = new net.minecraft.cY(rs.c(i), 0);
                        ChatMessages.logMessage("  " + itemName.k() + "" + s + "");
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
                    blk = Integer.parseInt(args[1]);
                } catch (Exception e) {
                    // not a numeric id, try the fluid aliases and then a block name
                    if (args[1].equalsIgnoreCase("water")) {
                        blk = 9;
                    } else if (args[1].equalsIgnoreCase("lava")) {
                        blk = 11;
                    } else {
                        net.minecraft.a3 block = net.minecraft.a3.a(args[1]);
                        if (block != null) {
                            blk = rs.a(rs.a(block));
                        } else {
                            ChatMessages.logMessage("" + args[1] + "[e]' is not a valid block");
                        }
                    }
                }

                if (blk != -1) {
                    if (args[0].equalsIgnoreCase("add")) {
                        changed = BlockFilter.add(BlockFilter.blocks, blk);
                    } else if (args[0].equalsIgnoreCase("remove")) {
                        changed = BlockFilter.remove(BlockFilter.blocks, blk);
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
