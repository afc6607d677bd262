package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The config files under ConfigFiles.configDir, one "<name>.txt" each: lists as one entry a line
 * (fields split by ':', a waypoint's by ' ' as its name may hold ':'), settings as "path=value" lines (path: module key, setting and child names
 * joined by '.').
 */
public class FileUtil {
    static File file(String name) {
        return new File(ConfigFiles.configDir + name + ".txt");
    }

    /** The file's lines; none when ensureFile reports that it did not exist. */
    static List<String> read(String name) {
        File f = file(name);
        try {
            if (ConfigFiles.ensureFile(f)) return Files.readAllLines(f.toPath(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    static void write(String name, List<String> lines) {
        File f = file(name);
        ConfigFiles.ensureFile(f);
        try {
            Files.write(f.toPath(), lines, StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    static Map<String, String> readMap(String name) {
        Map<String, String> map = new HashMap<>();
        for (String line : read(name)) {
            int i = line.indexOf('=');
            if (i > 0) map.put(line.substring(0, i), line.substring(i + 1));
        }
        return map;
    }

    static void putSettings(List<String> out, String path, List<Setting> settings) {
        for (Setting s : settings) {
            out.add(path + s.name + "=" + s.values[0].value);
            putSettings(out, path + s.name + ".", s.children);
        }
    }

    static void getSettings(Map<String, String> in, String path, List<Setting> settings) {
        for (Setting s : settings) {
            String value = in.get(path + s.name);
            try {
                if (value != null) SettingsManager.applySetting(s, value, false);
            } catch (CommandException e) {
                System.err.println("Bad value in config: " + path + s.name + "=" + value);
            }
            getSettings(in, path + s.name + ".", s.children);
        }
    }

    public static void loadAccounts() {
        AccountManagerGui.accounts.clear();
        for (String line : read("accounts")) {
            String[] f = line.split(":", 3);
            if (f.length == 3) AccountManagerGui.accounts.add(new Account(f[0], f[2], f[1]));
        }
    }

    public static void saveAccounts() {
        List<String> out = new ArrayList<>();
        for (Account e : AccountManagerGui.accounts) out.add(e.login + ":" + e.username + ":" + e.password);
        write("accounts", out);
    }

    public static void loadBinds() {
        Map<String, String> in = readMap("binds");
        for (Map.Entry<String, Module> m : ModuleRegistry2.modules.entrySet()) getSettings(in, m.getKey() + ".", m.getValue().settings);
    }

    public static void saveBinds() {
        List<String> out = new ArrayList<>();
        for (Map.Entry<String, Module> m : ModuleRegistry2.modules.entrySet())
            for (Setting s : m.getValue().settings)
                if (s.name.equals("Keybind")) putSettings(out, m.getKey() + ".", java.util.Collections.singletonList(s));
        write("binds", out);
    }

    public static void loadFriends() {
        FriendManager.friends.clear();
        for (String line : read("friends")) if (!line.isEmpty()) FriendManager.friends.add(line);
    }

    public static void saveFriends() {
        write("friends", FriendManager.friends);
    }

    /** The client options (ClientOptions.options); "Disable" holds only until the next restart, so it is not read back. */
    public static void loadConfigs() {
        Map<String, String> in = readMap("configs");
        in.remove("Disable");
        getSettings(in, "", ClientOptions.options);
    }

    public static void saveConfigs() {
        List<String> out = new ArrayList<>();
        putSettings(out, "", ClientOptions.options);
        write("configs", out);
    }

    /** Every module's on/off ("key=true") and setting values, in the file of that name. */
    public static void loadModules(String name) {
        Map<String, String> in = readMap(name);
        for (Map.Entry<String, Module> m : ModuleRegistry2.modules.entrySet()) {
            String on = in.get(m.getKey());
            if (on != null) m.getValue().enabledSetting.value = Boolean.valueOf(on);
            getSettings(in, m.getKey() + ".", m.getValue().settings);
        }
    }

    public static void saveModules(String name) {
        List<String> out = new ArrayList<>();
        for (Map.Entry<String, Module> m : ModuleRegistry2.modules.entrySet()) {
            out.add(m.getKey() + "=" + m.getValue().enabledSetting.value);
            putSettings(out, m.getKey() + ".", m.getValue().settings);
        }
        write(name, out);
    }

    public static void loadMacros() {
        MacroRegistry.macros.clear();
        for (String line : read("macros")) {
            String[] f = line.split(":", 3);
            if (f.length == 3) MacroRegistry.macros.add(new Macro(f[1], Integer.parseInt(f[0]), f[2]));
        }
    }

    public static void saveMacros() {
        List<String> out = new ArrayList<>();
        for (Macro m : MacroRegistry.macros) out.add(m.key + ":" + m.keyName + ":" + m.message);
        write("macros", out);
    }

    public static void loadWaypoints() {
        WaypointManager.waypoints.clear();
        for (String line : read("waypoints")) {
            String[] f = line.split(" ", 6);
            if (f.length == 6) WaypointManager.waypoints.add(new Waypoint(f[0], Double.parseDouble(f[1]), Double.parseDouble(f[2]), Double.parseDouble(f[3]), Integer.parseInt(f[4]), f[5]));
        }
    }

    public static void saveWaypoints() {
        List<String> out = new ArrayList<>();
        for (Waypoint w : WaypointManager.waypoints) out.add(w.name + " " + w.x + " " + w.y + " " + w.z + " " + w.color + " " + w.server);
        write("waypoints", out);
    }

    /** The spam messages (SpamManager saves through ConfigFiles.saveSpam). */
    public static void loadSpam() {
        SpamManager.spamMessages.clear();
        for (String line : read("spam")) if (!line.isEmpty()) SpamManager.spamMessages.add(line);
    }

    public static void saveSpam() {
        write("spam", SpamManager.spamMessages);
    }

    /** No theme or script files: the theme is the "GUI Theme" option in configs, and there are no scripts. */
    public static void loadThemes() {
    }

    public static void saveThemes() {
    }

    public static void loadScripts() {
    }

    public static void saveScripts() {
    }
}
