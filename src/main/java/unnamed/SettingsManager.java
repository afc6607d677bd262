package unnamed;

import java.util.List;

public class SettingsManager {
    public static Setting getSetting(List<Setting> settings, String name) {
        for (Setting setting : settings)
            if (setting.name.replace(" ", "").equalsIgnoreCase(name))
                return setting;
        return null;
    }

    public static Setting getSubSetting(List<Setting> settings, String name, String child) {
        Setting setting = getSetting(settings, name);
        return setting == null ? null : getSetting(setting.children, child);
    }

    // Parses text into the setting's value type; a string setting with choices takes one of them, matched as names are (case and spaces aside).
    public static void applySetting(Setting setting, String text, boolean feedback) throws CommandException {
        DataValue value = setting.values[0];
        try {
            if (value instanceof BooleanOption) {
                if (!text.equalsIgnoreCase("true") && !text.equalsIgnoreCase("false"))
                    throw new InvalidValueException();
                value.value = Boolean.valueOf(text);
            } else if (value instanceof FloatValue) {
                value.value = Float.valueOf(text);
            } else if (value instanceof IntegerValue) {
                value.value = Integer.valueOf(text);
            } else if (setting.values.length > 1) {
                int i = 1;
                while (!setting.values[i].getValue().toString().replace(" ", "").equalsIgnoreCase(text))
                    if (++i == setting.values.length)
                        throw new InvalidValueException();
                value.value = setting.values[i].getValue();
            } else {
                value.value = text;
            }
        } catch (NumberFormatException e) {
            throw new InvalidValueException();
        }
        if (feedback)
            ChatMessages.logMessage("[n]" + setting.name + " [t]set to [v]" + value.value, new Object[0]);
    }
}
