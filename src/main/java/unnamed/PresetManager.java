package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** Presets: the modules' state (as in mods.txt) saved under presets/<name>.txt. */
public class PresetManager {
    static File dir() {
        return new File(ConfigFiles.configDir + "presets/");
    }

    public static List<String> listPresets() {
        List<String> names = new ArrayList<>();
        File[] files = dir().listFiles();
        if (files != null)
            for (File f : files) if (f.getName().endsWith(".txt")) names.add(f.getName().substring(0, f.getName().length() - 4));
        return names;
    }

    public static void deleteAllPresets() {
        for (String name : listPresets()) new File(dir(), name + ".txt").delete();
    }

    /** Saves the preset (the command's "save"). */
    public static boolean savePreset(String name) {
        FileUtil.saveModules("presets/" + name);
        return new File(dir(), name + ".txt").exists();
    }

    /** Loads the preset (the command's "load"); false when there is none. */
    public static boolean loadPreset(String name) {
        if (!new File(dir(), name + ".txt").exists()) return false;
        FileUtil.loadModules("presets/" + name);
        return true;
    }
}
