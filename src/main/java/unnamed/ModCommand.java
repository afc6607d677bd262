package unnamed;

public class ModCommand extends Command {

    public ModCommand() {
        super("mod", "Toggle or change values of a mod", "mod <mod> [option [option] <value>]");
    }

    @Override
    public void execute(String[] args) throws CommandException {
        Module module = args.length < 1 ? null : args.length <= 4 ? ModuleRegistry2.getModule(args[0].toLowerCase()) : null;
        switch (module == null ? -1 : args.length) {
            case 1:
                if (module != null) {
                    module.toggle();
                    ChatMessages.logMessage("[n]" + module.name + " [t]toggled " + (module.enabledSetting.getValue().booleanValue() ? "[v]ON" : "[e]OFF"), new Object[0]);
                }
                return;
            case 2:
                if (module == null) {
                    return;
                } else {
                    Setting setting = SettingsManager.getSetting(module.settings, args[1]);
                    if (setting != null) {
                        ChatMessages.logMessage("[n]" + setting.name + "[t]: " + setting.description, new Object[0]);
                        ChatMessages.logMessage("Current State: [v]" + setting.getRawValue(), new Object[0]);
                        return;
                    }
                    ChatMessages.logMessage(buildOptionError(args[0], args[1]), new Object[0]);
                    return;
                }
            case 3:
                if (module == null) {
                    return;
                } else {
                    Setting setting = SettingsManager.getSetting(module.settings, args[1]);
                    Setting subSetting = SettingsManager.getSubSetting(module.settings, args[1], args[2]);
                    if (subSetting != null) {
                        ChatMessages.logMessage("[n]" + subSetting.name + "[t]: " + subSetting.description, new Object[0]);
                        ChatMessages.logMessage("Current State: [v]" + subSetting.getRawValue(), new Object[0]);
                        return;
                    }
                    if (setting != null) {
                        try {
                            SettingsManager.applySetting(setting, args[2], true);
                            return;
                        } catch (CommandException e) {
                            // reported as an invalid value below
                        }
                        throw new InvalidValueException();
                    }
                    ChatMessages.logMessage(buildOptionError(args[0], args[1]), new Object[0]);
                    return;
                }
            case 4:
                if (module == null) {
                    return;
                } else {
                    Setting setting = SettingsManager.getSubSetting(module.settings, args[1], args[2]);
                    if (setting != null) {
                        SettingsManager.applySetting(setting, args[3], true);
                        return;
                    }
                    ChatMessages.logMessage(buildOptionError(args[1], args[2]), new Object[0]);
                    return;
                }
            default:
                if (args.length < 1) throw new ArgCountException();
                ChatMessages.logMessage("[e]Could not find a mod matching '[v]" + args[0] + "[e]'", new Object[0]);
                return;
        }
    }

    private String buildOptionError(String modName, String optionName) {
        return "[e]'[n]" + optionName + "[e]' is not a valid option for '[n]" + modName + "[e]'";
    }
}
