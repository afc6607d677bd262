package unnamed;

import net.minecraft.f6;
import net.minecraft.lJ;

public class EnchantCommand extends Command {

   public EnchantCommand() {
      super("enchant", "Apply custom enchants in creative gamemode", "enchant <clear | <id | name> <level>>");
   }

    @Override
    public void execute(String[] args) throws CommandException {
        if(args.length == 1) {
            if(!args[0].equalsIgnoreCase("clear")) {
                return;
            }

            net.minecraft.cY heldItem = mc.b3.o_2();
            if(heldItem != null && heldItem.n() != null) {
                heldItem.n().a("ench", new lJ());
                mc.aP.a(heldItem, mc.b3.b5.b + 36);
            }

            if(heldItem != null) {
                ChatMessages.logMessage("Cleared enchants from \'[v]" + heldItem.k() + "", new Object[0]);
            } else {
                ChatMessages.logMessage("Please hold an item", new Object[0]);
            }
        } else {
            if(args.length != 2) {
                throw new ArgCountException();
            }

            net.minecraft.cY heldItem = mc.b3.o_2();
            if(heldItem != null) {
                int enchantId = -1;
                int level = -1;

                try {
                    enchantId = Integer.parseInt(args[0]);
                } catch (Exception e) {
                    f6 named = f6.a(args[0]);
                    if(named == null) {
                        throw new InvalidValueException();
                    }

                    enchantId = named.e;
                }

                try {
                    level = Integer.parseInt(args[1]);
                } catch (Exception e) {
                    throw new InvalidValueException();
                }

                if(enchantId >= 0 && level >= 0) {
                    f6 enchantment = f6.c(enchantId);
                    if(enchantment != null) {
                        mc.b3.o_2().a(enchantment, level);
                        mc.aP.a(heldItem, mc.b3.b5.b + 36);
                        ChatMessages.logMessage("Applied \'[v]" + enchantment.a(level) + "[t]\' to your \'[v]" + heldItem.k() + "", new Object[0]);
                    } else {
                        ChatMessages.logMessage("[e]Please enter a valid enchantment and level", new Object[0]);
                    }
                } else {
                    ChatMessages.logMessage("[e]Please enter a valid enchantment and level", new Object[0]);
                }
            }

        }
    }
}
