package unnamed;

public class OptionCommand extends Command {

    public OptionCommand() {
        super("option", "Show or change a client option", "option <option> [option] [value]");
    }

    @Override
    public void execute(String[] args) throws CommandException {
        if (args.length < 1 || args.length > 3) {
            throw new ArgCountException();
        }
        Setting setting = SettingsManager.getSetting(ClientOptions.options, args[0]);
        if (setting == null) {
            ChatMessages.logMessage("[e]'[n]" + args[0] + "[e]' is not a valid option");
            return;
        }
        Setting child = args.length == 1 ? setting : SettingsManager.getSubSetting(ClientOptions.options, args[0], args[1]);
        if (args.length == 3 && child == null) {
            ChatMessages.logMessage("[e]'[n]" + args[1] + "[e]' is not a valid option for '[n]" + setting.name + "[e]'");
        } else if (args.length == 1 || args.length == 2 && child != null) {
            ChatMessages.logMessage("[n]" + child.name + "[t]: " + child.description);
            ChatMessages.logMessage("Current State: [v]" + child.getRawValue());
        } else {
            SettingsManager.applySetting(child == null ? setting : child, args[args.length - 1], true);
        }
    }
}
