package unnamed;

public class DistanceCommand extends Command {

    public DistanceCommand() {
        super("distance", "Set the nuker's custom block range", "distance <horizontal> <up> <down>");
    }

    @Override
    public void execute(String[] args) throws CommandException {
        if (args.length != 3) {
            throw new ArgCountException();
        }
        Module nuker = ModuleRegistry2.getModule("nuker");
        String[] names = { "horizontal", "up", "down" };
        String range = "";
        for (int i = 0; i < 3; i++) {
            Setting setting = SettingsManager.getSubSetting(nuker.settings, "customdistance", names[i]);
            SettingsManager.applySetting(setting, args[i], false);
            range += "[t] " + names[i] + " [v]" + setting.getRawValue();
        }
        SettingsManager.applySetting(SettingsManager.getSetting(nuker.settings, "customdistance"), "true", false);
        ChatMessages.logMessage("Nuker range set to" + range);
    }
}
