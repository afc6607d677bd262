package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Real name to the alias shown in its place. */
public class NameProtection {
    public static final Map<String, String> protectedNames = new ConcurrentHashMap<>();

    public static void addProtection(String name, String alias) {
        protectedNames.put(name, alias);
        ChatMessages.logMessage("'[v]" + name + "[t]' is now shown as '[v]" + alias + "[t]'", new Object[0]);
    }

    public static void removeProtection(String name) {
        ChatMessages.logMessage(protectedNames.remove(name) != null ? "Removed '[v]" + name + "[t]' from name protect" : "'[v]" + name + "[t]' is not protected", new Object[0]);
    }

    public static String getAlias(String name) {
        return protectedNames.getOrDefault(name, name);
    }
}
