package unnamed;

public class LookupCommand extends Command {
    boolean loading;

    public LookupCommand() {
        super("lookup", "Get the name history of a player", "lookup <name>");
    }

    @Override
    public void execute(String[] args) throws CommandException {
        if (args.length != 1) {
            throw new ArgCountException();
        }
        if (this.loading) {
            ChatMessages.logMessage("[e]Still loading a name history");
            return;
        }
        ChatMessages.logMessage("Name history of '[v]" + args[0] + "[t]':");
        this.loading = true;
        new UsernameCheckThread(this, args).start();
    }
}
