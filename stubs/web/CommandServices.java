// Stand-in for the outside web services the chat commands call (the player name history lookup and the insult
// generator): a small local replacement served on 127.0.0.1, never the real hosts.
// Point the mod at it with -Dvatic.lookup.url=http://127.0.0.1:PORT -Dvatic.insult.url=http://127.0.0.1:PORT/insult
package web;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class CommandServices {
    /** Name histories by player id, oldest name first; the last name is the current one. */
    public static final Map<String, List<String>> histories = new ConcurrentHashMap<>();
    public static final List<String> insults = new CopyOnWriteArrayList<>(List.of(
            "You have the reaction time of a loading screen",
            "Your aim is so bad the creepers feel safe around you",
            "You build like a blindfolded villager",
            "Even a zombie pigman has a better sense of direction than you",
            "Your combo is as long as a chicken's attention span"));
    private static final Random random = new Random();

    static {
        addHistory("Steve");
        addHistory("xXSlayerXx", "SlayerPvP", "Slayer");
    }

    /** Stores a player's names, oldest first, and returns the player's id. */
    public static String addHistory(String... names) {
        // The id here is derived from the current (last) name, whereas the real profile service
        // gives each account a fixed id that does not follow its name.
        String id = UUID.nameUUIDFromBytes(("OfflinePlayer:" + names[names.length - 1]).getBytes(StandardCharsets.UTF_8)).toString().replace("-", "");
        histories.put(id, new ArrayList<>(List.of(names)));
        return id;
    }

    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/users/profiles/minecraft/", ex -> {
            String name = ex.getRequestURI().getPath().substring("/users/profiles/minecraft/".length());
            for (Map.Entry<String, List<String>> e : histories.entrySet()) {
                String current = e.getValue().get(e.getValue().size() - 1);
                if (current.equalsIgnoreCase(name)) {
                    reply(ex, 200, "application/json", "{\"id\":\"" + e.getKey() + "\",\"name\":\"" + current + "\"}");
                    return;
                }
            }
            reply(ex, 204, "application/json", "");
        });
        server.createContext("/user/profiles/", ex -> {
            String[] path = ex.getRequestURI().getPath().split("/");
            List<String> names = path.length == 5 && path[4].equals("names") ? histories.get(path[3]) : null;
            if (names == null) {
                reply(ex, 204, "application/json", "");
                return;
            }
            StringBuilder json = new StringBuilder("[");
            for (int i = 0; i < names.size(); i++) {
                // Entries after the first get a made-up changedToAt that only grows with the
                // index, where the real service reports when each name actually changed.
                json.append(i == 0 ? "" : ",").append("{\"name\":\"").append(names.get(i)).append('"')
                        .append(i == 0 ? "" : ",\"changedToAt\":" + (1420070400000L + i * 86400000L)).append('}');
            }
            reply(ex, 200, "application/json", json.append(']').toString());
        });
        server.createContext("/insult", ex -> reply(ex, 200, "text/plain", insults.get(random.nextInt(insults.size()))));
        server.start();
        return server;
    }

    private static void reply(HttpExchange ex, int code, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        ex.sendResponseHeaders(code, code == 204 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Runs the services on the given port (default: any free one) and prints the base address. */
    public static void main(String[] args) throws IOException {
        HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("http://127.0.0.1:" + server.getAddress().getPort());
    }
}
