package unnamed;

import org.lwjgl.opengl.Display;

public class Startup {
    public static void run() {
        Display.setIcon(TextureCache.loadIcons());
    }
}
