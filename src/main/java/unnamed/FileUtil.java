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
            String[] fields = line.split(":", 3);
            if (fields.length == 3) AccountManagerGui.accounts.add(new Account(fields[0], fields[2], fields[1]));
        }
    }

    public static void saveAccounts() {
        List<String> out = new ArrayList<>();
        for (Account account : AccountManagerGui.accounts) out.add(account.login + ":" + account.username + ":" + account.password);
        write("accounts", out);
    }

    public static void loadBinds() {
        Map<String, String> in = readMap("binds");
        for (Map.Entry<String, Module> entry : ModuleRegistry2.modules.entrySet()) getSettings(in, entry.getKey() + ".", entry.getValue().settings);
    }

    public static void saveBinds() {
        List<String> out = new ArrayList<>();
        for (Map.Entry<String, Module> entry : ModuleRegistry2.modules.entrySet())
            for (Setting s : entry.getValue().settings)
                if (s.name.equals("Keybind")) putSettings(out, entry.getKey() + ".", java.util.Collections.singletonList(s));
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
        for (Map.Entry<String, Module> entry : ModuleRegistry2.modules.entrySet()) {
            String on = in.get(entry.getKey());
            if (on != null) entry.getValue().enabledSetting.value = Boolean.valueOf(on);
            getSettings(in, entry.getKey() + ".", entry.getValue().settings);
        }
    }

    public static void saveModules(String name) {
        List<String> out = new ArrayList<>();
        for (Map.Entry<String, Module> entry : ModuleRegistry2.modules.entrySet()) {
            out.add(entry.getKey() + "=" + entry.getValue().enabledSetting.value);
            putSettings(out, entry.getKey() + ".", entry.getValue().settings);
        }
        write(name, out);
    }

    public static void loadMacros() {
        MacroRegistry.macros.clear();
        for (String line : read("macros")) {
            String[] fields = line.split(":", 3);
            if (fields.length == 3) MacroRegistry.macros.add(new Macro(fields[1], Integer.parseInt(fields[0]), fields[2]));
        }
    }

    public static void saveMacros() {
        List<String> out = new ArrayList<>();
        for (Macro macro : MacroRegistry.macros) out.add(macro.key + ":" + macro.keyName + ":" + macro.message);
        write("macros", out);
    }

    public static void loadWaypoints() {
        WaypointManager.waypoints.clear();
        for (String line : read("waypoints")) {
            String[] fields = line.split(" ", 6);
            if (fields.length == 6) WaypointManager.waypoints.add(new Waypoint(fields[0], Double.parseDouble(fields[1]), Double.parseDouble(fields[2]), Double.parseDouble(fields[3]), Integer.parseInt(fields[4]), fields[5]));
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
