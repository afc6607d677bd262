package unnamed;

import net.minecraft.h6;

public class SuicideCommand extends Command {

    public SuicideCommand() {
        super("suicide", "Kill yourself with fake fall damage", "suicide");
    }

    @Override
    public void execute(String[] args) throws CommandException {
        if (args.length != 0) {
            throw new ArgCountException();
        }
        // Each small rise and drop adds to the server's fall distance; landing deals health + 3 blocks of fall damage
        int steps = (int) ((mc.b3.b() + 3.0F) / 0.0625F) + 1;
        for (int i = 0; i < steps; i++) {
            mc.b3.ck.a(new h6(mc.b3.ah, mc.b3.g + 0.0625, mc.b3.aj, false));
            mc.b3.ck.a(new h6(mc.b3.ah, mc.b3.g, mc.b3.aj, false));
        }
        mc.b3.ck.a(new h6(mc.b3.ah, mc.b3.g, mc.b3.aj, true));
        ChatMessages.logMessage("Sent [v]" + (steps * 2 + 1) + "[t] fall packets to kill yourself");
    }
}
