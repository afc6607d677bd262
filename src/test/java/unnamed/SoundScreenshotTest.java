package unnamed;

import static org.junit.Assert.*;

import java.awt.image.BufferedImage;
import java.net.URL;

import javax.imageio.ImageIO;
import javax.sound.sampled.AudioSystem;

import org.junit.Test;
import org.lwjgl.opengl.GL11;

import com.sun.net.httpserver.HttpServer;

import web.UploadServer;

public class SoundScreenshotTest extends HostFixture {
    static long framesAfter(Widget2 event) throws Exception {
        long before = Audio.mixer.framesRead;
        ModuleRegistry2.dispatchEvent(event, true);
        for (long last = -1; last != Audio.mixer.framesRead; Thread.sleep(300)) last = Audio.mixer.framesRead;
        return Audio.mixer.framesRead - before;
    }

    static long frames(String sound) throws Exception {
        return AudioSystem.getAudioInputStream(Memer.class.getResource("/assets/minecraft/client/textures/memes/" + sound)).getFrameLength();
    }

    @Test
    public void memersHitEventMixesTheHitSound() throws Exception {
        mod("memer");
        try {
            assertEquals(frames("hit.wav"), framesAfter(new ComponentRef(EventPhase.pre, mc.p.b("Steve"))));
            assertEquals(frames("death.wav"), framesAfter(new DeathEvent(EventPhase.pre)));
        } finally {
            mod("memer");
        }
    }

    @Test
    public void screenshotUploadsAndChatsTheLink() throws Exception {
        HttpServer server = UploadServer.start(0);
        System.setProperty("vatic.upload.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/upload.json");
        try {
            assertTrue(say("+mod screenshot").get(0).endsWith("Capturing Minecraft..."));
            String link = uploaded().split("clipboard: ")[1];
            assertTrue(link, link.startsWith("http://127.0.0.1:" + server.getAddress().getPort() + "/i/"));
            BufferedImage image = ImageIO.read(new URL(link));
            assertEquals(854, image.getWidth()); assertEquals(480, image.getHeight());
            ConfigFiles.loadMods(); assertFalse(on("screenshot")); // off, also when loaded again
            server.stop(0); // nobody answers: the failure is told and the module is off again
            say("+mod screenshot"); assertTrue(uploaded().endsWith("Upload Failed")); assertFalse(on("screenshot"));
        } finally {
            server.stop(0);
            System.clearProperty("vatic.upload.url");
            GL11.glReadBuffer(GL11.GL_BACK); // the capture left it on the front buffer
        }
    }

    /** The last chat line once the upload has ended. */
    static String uploaded() throws InterruptedException {
        for (Thread t : Thread.getAllStackTraces().keySet()) if (t instanceof ImageUploader) t.join(10000);
        Object[] chat = player.chat.toArray();
        return (String) chat[chat.length - 1];
    }
}
