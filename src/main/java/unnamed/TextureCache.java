/*
 * Caches per-name image resources. getSkin builds an ImageAsset on the first request for a name.
 * getHead and getFace each register a new eB together with an es built from an image URL, and
 * reuse that eB afterwards. Head and face entries share one map, with face entries stored under
 * the name plus "face". loadIcons reads three PNG icons from the classpath and converts each one
 * into an RGBA byte buffer through readImageBuffer.
 */
package unnamed;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

import net.minecraft.client.es;
import net.minecraft.client.jd;
import net.minecraft.eB;

public class TextureCache {

    private static final jd minecraft = jd.P();
    public static final Map<String, ImageAsset> skins = new HashMap<String, ImageAsset>();
    public static final Map<String, eB> headTextures = new HashMap<>();

    /**
     * Creates at most one ImageAsset per name and returns that same instance on later calls.
     */
    public static ImageAsset getSkin(final String name) {
        if (!skins.containsKey(name)) {
            skins.put(name, new ImageAsset(name));
        }
        return skins.get(name);
    }

    public static eB getHead(final String name) {
        if (headTextures.containsKey(name)) {
            return headTextures.get(name);
        } else {
            headTextures.put(name, new eB("heads/" + name));

            // The base URL can be overridden with the vatic.head.url system property;
            // "/round/64/", the name and ".png" are appended to it.
            es imageData = new es(null, System.getProperty("vatic.head.url", "http://avatar.yourminecraftservers.com/avatar/rad/steve") + "/round/64/" + name + ".png", null, null);

            jd.P().C().a(headTextures.get(name), imageData);

            return headTextures.get(name);
        }
    }

    public static eB getFace(final String name) {
        // The "face" suffix keeps face entries apart from head entries in the shared map, so name
        // "abc" is stored as "abcface".
        if (headTextures.containsKey(name + "face")) {
            return headTextures.get(name + "face");
        } else {
            headTextures.put(name + "face", new eB("heads/" + name + "face"));

            es imageData = new es(null, System.getProperty("vatic.head.url", "http://avatar.yourminecraftservers.com/avatar/rad/steve") + "/face/64/" + name + ".png", null, null);

            jd.P().C().a(headTextures.get(name + "face"), imageData);

            return headTextures.get(name + "face");
        }
    }

    public static ByteBuffer[] loadIcons() {
        final InputStream icon32 = TextureCache.class.getResourceAsStream("/assets/minecraft/client/textures/icon_32.png");
        final InputStream icon64 = TextureCache.class.getResourceAsStream("/assets/minecraft/client/textures/icon_64.png");
        final InputStream icon128 = TextureCache.class.getResourceAsStream("/assets/minecraft/client/textures/icon_128.png");
        final InputStream[] streams = new InputStream[] { icon32, icon64, icon128 };
        final ByteBuffer[] buffers = new ByteBuffer[streams.length];

        int i = 0;

        // An IOException stops the loop, so the array is still returned but entries from the
        // failing index onward stay null.
        try {
            while(i < streams.length) {
                buffers[i] = readImageBuffer(streams[i]);
                streams[i].close();

                i++;
            }
        }
        catch (IOException ex) {
            ex.printStackTrace();
        }
        return buffers;
    }

    public static ByteBuffer readImageBuffer(final InputStream inputStream) throws IOException {
       final BufferedImage image = ImageIO.read(inputStream);
        final int[] pixels = image.getRGB(0, 0, image.getWidth(), image.getHeight(), null, 0, image.getWidth());
        final ByteBuffer buffer = ByteBuffer.allocate(4* pixels.length);

        // ARGB -> RGBA
        for (final int pixel : pixels) {
            // Shifting left by 8 moves RGB into the top three bytes and moves alpha into the
            // lowest byte, so 0x80FF0000 becomes 0xFF000080; putInt writes big-endian, so the
            // bytes land in R, G, B, A order.
            buffer.putInt(pixel << 8 | (pixel >> 24 & 0xFF));
        }
        // flip sets the limit to the bytes written and the position to 0, so readers start at the
        // first pixel.
        buffer.flip();
        return buffer;
    }
}
