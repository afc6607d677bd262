package unnamed;

public class SettingUtil extends SettingsManager {
}
