// Stand-in for the outside image host the screenshot upload calls: a small local replacement served on 127.0.0.1,
// never the real host. It keeps each uploaded PNG in memory, serves it back and answers the upload with a link in the
// JSON shape ImageUploader reads. Point the mod at it with -Dvatic.upload.url=http://127.0.0.1:PORT/upload.json
package web;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class UploadServer {
    /** The uploaded images (PNG bytes), served at /i/INDEX.png. */
    public static final List<byte[]> images = new CopyOnWriteArrayList<>();

    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/upload.json", ex -> {
            String image = null;
            for (String pair : new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
                String[] kv = pair.split("=", 2);
                if (kv.length == 2 && URLDecoder.decode(kv[0], StandardCharsets.UTF_8).equals("image"))
                    image = URLDecoder.decode(kv[1], StandardCharsets.UTF_8);
            }
            if (image == null) {
                reply(ex, 400, "application/json", "{\"error\":{\"message\":\"No image data was sent\"}}");
                return;
            }
            images.add(Base64.getMimeDecoder().decode(image));
            String link = "http://127.0.0.1:" + server.getAddress().getPort() + "/i/" + (images.size() - 1) + ".png";
            reply(ex, 200, "application/json", "{\"upload\":{\"links\":{\"original\":\"" + link + "\"}}}");
        });
        server.createContext("/i/", ex -> {
            String name = ex.getRequestURI().getPath().substring(3).replace(".png", "");
            int index = name.matches("\\d+") ? Integer.parseInt(name) : -1;
            if (index < 0 || index >= images.size())
                reply(ex, 404, "text/plain", "not found");
            else
                reply(ex, 200, "image/png", images.get(index));
        });
        server.start();
        return server;
    }

    private static void reply(HttpExchange ex, int code, String type, String body) throws IOException {
        reply(ex, code, type, body.getBytes(StandardCharsets.UTF_8));
    }

    private static void reply(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Runs the upload service on the given port (default: any free one) and prints the upload address. */
    public static void main(String[] args) throws IOException {
        HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("http://127.0.0.1:" + server.getAddress().getPort() + "/upload.json");
    }
}
