package unnamed;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class NameLookup {
    private static final Pattern ID = Pattern.compile("\"id\"\\s*:\\s*\"([0-9a-fA-F-]+)\"");
    private static final Pattern NAME = Pattern.compile("\"name\"\\s*:\\s*\"([^\"]+)\"");

    /** The player's names, oldest first; empty when the player or the service is not found. */
    public static List<String> getNameHistory(String name) {
        List<String> names = new ArrayList<String>();
        String base = System.getProperty("vatic.lookup.url", "https://api.mojang.com");
        Matcher id = ID.matcher(get(base + "/users/profiles/minecraft/" + name));
        if (id.find()) {
            Matcher m = NAME.matcher(get(base + "/user/profiles/" + id.group(1) + "/names"));
            while (m.find()) {
                names.add(m.group(1));
            }
        }
        return names;
    }

    static String get(String address) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            if (connection.getResponseCode() != 200) {
                return "";
            }
            try (InputStream in = connection.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            return "";
        }
    }
}
