package unnamed;

public class HelpCommand extends Command {
    public static boolean feedback;
    public static boolean loopFlag;

    public HelpCommand() {
        super("help", "List the commands or show how to use one", "help [command]");
    }

    @Override
    public void execute(String[] args) throws CommandException {
        String prefix = SettingsManager.getSetting(ClientOptions.options, "prefix").getStringValue();
        switch (args.length) {
            case 0:
                ChatMessages.logMessage("Commands [v][[c]" + CommandDispatcher.commands.size() + "[v]][t]:");
                for (Command command : CommandDispatcher.commands) {
                    ChatMessages.logMessage("  [n]" + prefix + command.name + "[t]: " + command.description);
                }
                return;
            case 1:
                Command command = CommandDispatcher.findCommand(args[0]);
                if (command == null) {
                    throw new InvalidValueException();
                }
                ChatMessages.logMessage(command + "[t]:");
                ChatMessages.logMessage("  Description: [v]" + command.description);
                ChatMessages.logMessage("  Usage: [v]" + command.usage);
                return;
            default:
                throw new ArgCountException();
        }
    }
}
