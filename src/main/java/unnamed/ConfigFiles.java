/*
 * Collects the client's persistence entry points. loadAll and saveAll run ten load or save steps
 * in a fixed order (accounts, binds, friends, configs, mods, macros, waypoints, spam, themes,
 * scripts), and each step delegates straight to FileUtil. Modules are stored under the name "mods"
 * through the shared loadModules and saveModules calls. ensureFile creates missing files, and
 * configDir is the folder path built from the mod name.
 */
package unnamed;

import java.io.File;

import net.minecraft.client.jd;

public class ConfigFiles
{
    protected static final jd mc;
    /**
     * Relative to the process working directory, with a trailing slash so that file names can be
     * appended directly.
     */
    public static final String configDir = "./" + VaticMod.modName + "/";
    
    /**
     * Returns true only if the file already existed. Otherwise it creates any missing parent
     * folders and the empty file, then returns false even when creation succeeded, so callers can
     * treat false as nothing to read. Creation errors are printed, not thrown.
     */
    protected static boolean ensureFile(final File config) {
        if (!config.exists()) {
            try {
                final File parent = config.getParentFile();
                try {
                    if (!parent.exists()) {
                        parent.mkdirs();
                    }
                }
                catch (Exception ex) {
                    throw ex;
                }
                config.createNewFile();
            }
            catch (Exception exception) {
                exception.printStackTrace();
            }
            return false;
        }
        return true;
    }
    
    public static void loadAll() {
        loadAccounts();
        loadBinds();
        loadFriends();
        loadConfigs();
        loadMods();
        loadMacros();
        loadWaypoints();
        loadSpam();
        loadThemes();
        loadScripts();
    }
    
    public static void saveAll() {
        saveAccounts();
        saveBinds();
        saveFriends();
        saveConfigs();
        saveMods();
        saveMacros();
        saveWaypoints();
        saveSpam();
        saveThemes();
        saveScripts();
    }
    
    public static void loadAccounts() {
        FileUtil.loadAccounts();
    }
    
    public static void saveAccounts() {
        FileUtil.saveAccounts();
    }
    
    public static void loadBinds() {
        FileUtil.loadBinds();
    }
    
    public static void saveBinds() {
        FileUtil.saveBinds();
    }
    
    public static void loadConfigs() {
        FileUtil.loadConfigs();
    }
    
    public static void saveConfigs() {
        FileUtil.saveConfigs();
    }
    
    public static void saveMods() {
        FileUtil.saveModules("mods");
    }
    
    public static void loadMacros() {
        FileUtil.loadMacros();
    }
    
    public static void saveMacros() {
        FileUtil.saveMacros();
    }
    
    public static void saveWaypoints() {
        FileUtil.saveWaypoints();
    }
    
    public static void saveSpam() {
        FileUtil.saveSpam();
    }
    
    public static void loadWaypoints() {
        FileUtil.loadWaypoints();
    }
    
    public static void loadSpam() {
        FileUtil.loadSpam();
    }
    
    public static void loadThemes() {
        FileUtil.loadThemes();
    }
    
    public static void loadScripts() {
        FileUtil.loadScripts();
    }
    
    public static void saveScripts() {
        FileUtil.saveScripts();
    }
    
    public static void saveThemes() {
        FileUtil.saveThemes();
    }
    
    public static void loadMods() {
        FileUtil.loadModules("mods");
    }
    
    public static void loadFriends() {
        FileUtil.loadFriends();
    }
    
    public static void saveFriends() {
        FileUtil.saveFriends();
    }
    
    static {
        // Set once when the class loads and shared by every static method.
        mc = jd.P();
    }
}
