package unnamed;

import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.image.BufferedImage;
import java.nio.ByteBuffer;

import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;
import org.lwjgl.input.Keyboard;

@Registration(PlayerActionEvent.class)
public class ScreenshotModule extends Module {
    public ScreenshotModule() {
        super("Screenshot", "Capture your screen and upload to Imgur", Category.MISC, Keyboard.KEY_NONE);

        settings.add(new Setting("Monitors", "Capture your entire display rather than Minecraft",
                new DataValue[]{new BooleanOption(false)}, new Setting[0]));
    }

    @Override
    public void enable() {
        super.enable();
        captureScreen();
    }

    @Override
    public void disable() {

    }

    final void disableAfterUpload() {
        super.disable();
    }

    public void captureScreen() {
        BufferedImage screenshot;
        if (SettingsManager.getSetting(settings, "monitors").getBooleanValue()) {
            try {
                ChatMessages.logMessage("Capturing monitors...", new Object[0]);
                Rectangle fullScreen = new Rectangle(0, 0, 0, 0);

                // combined bounds of every attached display
                GraphicsDevice[] devices = GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices();
                for (GraphicsDevice device : devices) {
                    fullScreen = fullScreen.union(device.getDefaultConfiguration().getBounds());
                }

                Robot robot = new Robot();
                screenshot = robot.createScreenCapture(fullScreen);
            } catch (Exception ex) {
                ChatMessages.logMessage("[e]Failed to capture monitors!", new Object[0]);
                return;
            }
        } else {
            ChatMessages.logMessage("Capturing Minecraft...", new Object[0]);
            GL11.glReadBuffer(GL11.GL_FRONT);
            int width = mc.C;
            int height = mc.b4;
            int bytesPerPixel = 4;
            ByteBuffer buffer = BufferUtils.createByteBuffer(width * height * bytesPerPixel);
            GL11.glReadPixels(0, 0, width, height, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, buffer);
            screenshot = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);

            for (int x = 0; x < width; ++x) {
                for (int y = 0; y < height; ++y) {
                    // OpenGL rows start at the bottom, so flip vertically
                    int index = (x + width * y) * bytesPerPixel;
                    byte red = buffer.get(index);
                    byte green = buffer.get(index + 1);
                    byte blue = buffer.get(index + 2);
                    screenshot.setRGB(x, height - (y + 1), -16777216 | (red & 255) << 16 | (green & 255) << 8 | blue & 255);
                }
            }
        }

        ImageUploader uploadThread = new ImageUploader(this, screenshot);
        uploadThread.start();
    }


}
