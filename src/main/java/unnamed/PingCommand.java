package unnamed;

import java.util.Iterator;

import net.minecraft.client.lS;

public class PingCommand extends Command {

    public PingCommand() {
        super("ping", "Get a players current ping to the server", "ping [player]");
    }

    @Override
    public void execute(String[] args) throws CommandException {
        switch (args.length) {
            case 0:
                lS ownInfo = mc.w().a(mc.b3.Q());
                ChatMessages.logMessage("Your ping: [v]" + Math.round(ownInfo.i() / 2.0F), new Object[0]);
                return;
            case 1:
                lS selectedPlayer = null;
                Iterator<lS> it = mc.w().b().iterator();
                while (it.hasNext()) {
                    lS info = it.next();
                    if (info.h().getName().equalsIgnoreCase(args[0])) {
                        selectedPlayer = info;
                        break;
                    }
                }
                if (selectedPlayer != null) {
                    ChatMessages.logMessage("Ping for '[v]" + selectedPlayer.h().getName() + "[t]': [v]" + Math.round(selectedPlayer.i() / 2.0F), new Object[0]);
                    return;
                }
                ChatMessages.logMessage("'[v]" + args[0] + "[t]' is not a player on the server", new Object[0]);
                return;
            default:
                throw new ArgCountException();
        }
    }
}
