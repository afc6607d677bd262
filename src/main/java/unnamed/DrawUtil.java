package unnamed;

import java.awt.Font;

import net.minecraft.client.jd;
import net.minecraft.eB;

import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.GL11;

/** 2D and 3D drawing in the game window with GL11; 2D coordinates are window pixels from the top left. */
public class DrawUtil {
    public static final ColoredFontRenderer font = font(Font.PLAIN, 18), rowFont = font(Font.PLAIN, 20),
            fontDefault = font(Font.PLAIN, 20), fontSmall = font(Font.PLAIN, 14), altFont = font(Font.BOLD, 22);
    public static final ImageAsset backIcon = new ImageAsset("client/textures/back.png"), expandIcon = new ImageAsset("client/textures/expand.png");
    private static final int[][] FACES = {{0, 2, 6, 4}, {1, 3, 7, 5}, {0, 1, 5, 4}, {2, 3, 7, 6}, {0, 1, 3, 2}, {4, 5, 7, 6}};

    private static ColoredFontRenderer font(int style, int size) {
        return new ColoredFontRenderer(new Font("SansSerif", style, size), true, true);
    }

    private static void start(int color, float lineWidth) {
        GL11.glPushAttrib(GL11.GL_ALL_ATTRIB_BITS);
        GL11.glPushMatrix();
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glDisable(GL11.GL_LIGHTING);
        GL11.glDisable(GL11.GL_CULL_FACE);
        GL11.glDisable(GL11.GL_DEPTH_TEST);
        GL11.glDisable(GL11.GL_ALPHA_TEST);
        GL11.glDepthMask(false);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glLineWidth(lineWidth);
        GL11.glColor4f((color >> 16 & 255) / 255f, (color >> 8 & 255) / 255f, (color & 255) / 255f, (color >>> 24) / 255f);
    }

    private static void finish() {
        GL11.glPopMatrix();
        GL11.glPopAttrib();
    }

    public static void drawRect(float x1, float y1, float x2, float y2, int color) {
        start(color, 1);
        GL11.glBegin(GL11.GL_QUADS);
        GL11.glVertex2f(x1, y1);
        GL11.glVertex2f(x1, y2);
        GL11.glVertex2f(x2, y2);
        GL11.glVertex2f(x2, y1);
        GL11.glEnd();
        finish();
    }

    /** A rectangle with corners rounded by radius; radii is unused. */
    public static void roundedRect(float x1, float y1, float x2, float y2, float[] radii, float radius, int color) {
        float r = Math.min(radius, Math.min(Math.abs(x2 - x1), Math.abs(y2 - y1)) / 2);
        if (r <= 0) {
            drawRect(x1, y1, x2, y2, color);
            return;
        }
        float[][] centers = {{x2 - r, y1 + r}, {x2 - r, y2 - r}, {x1 + r, y2 - r}, {x1 + r, y1 + r}};
        start(color, 1);
        GL11.glBegin(GL11.GL_POLYGON);
        for (int i = 0; i < 4; i++)
            for (int angle = 0; angle <= 90; angle += 15)
                GL11.glVertex2d(centers[i][0] + Math.cos(Math.toRadians(i * 90 - 90 + angle)) * r, centers[i][1] + Math.sin(Math.toRadians(i * 90 - 90 + angle)) * r);
        GL11.glEnd();
        finish();
    }

    public static void drawCircle(float x, float y, float radius, int color) {
        start(color, 1);
        GL11.glBegin(GL11.GL_TRIANGLE_FAN);
        GL11.glVertex2f(x, y);
        for (int angle = 0; angle <= 360; angle += 10)
            GL11.glVertex2d(x + Math.cos(Math.toRadians(angle)) * radius, y + Math.sin(Math.toRadians(angle)) * radius);
        GL11.glEnd();
        finish();
    }

    public static float drawString(ColoredFontRenderer font, String text, float x, float y, int color, boolean shadow) {
        start(color, 1);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        float width = shadow ? font.drawStringWithShadow(text, x, y, color) : font.drawString(text, x, y, color);
        finish();
        return width;
    }

    public static float drawString(ColoredFontRenderer font, String text, float x, float y, float[] radii, float radius, int color, boolean shadow) {
        return drawString(font, text, x, y, color, shadow);
    }

    /** A line in world space (camera-relative coordinates). */
    public static void drawLine(double x1, double y1, double z1, double x2, double y2, double z2, int color, float width) {
        start(color, width);
        GL11.glBegin(GL11.GL_LINES);
        GL11.glVertex3d(x1, y1, z1);
        GL11.glVertex3d(x2, y2, z2);
        GL11.glEnd();
        finish();
    }

    /** A box in world space (drawn relative to the render manager's camera), turned by each {angle, x, y, z} of rotations about its centre, drawn face by face with the GL mode (7 quads, 2 line loop). */
    public static void drawBox(double x1, double y1, double z1, double x2, double y2, double z2, float[][] rotations, int color, int mode, float width) {
        start(color, width);
        GL11.glTranslated((x1 + x2) / 2 - jd.P().aj().a, (y1 + y2) / 2 - jd.P().aj().d, (z1 + z2) / 2 - jd.P().aj().h);
        for (float[] rotation : rotations)
            GL11.glRotatef(rotation[0], rotation[1], rotation[2], rotation[3]);
        double[] x = {(x1 - x2) / 2, (x2 - x1) / 2}, y = {(y1 - y2) / 2, (y2 - y1) / 2}, z = {(z1 - z2) / 2, (z2 - z1) / 2};
        for (int[] face : FACES) {
            GL11.glBegin(mode);
            for (int v : face)
                GL11.glVertex3d(x[v & 1], y[v >> 1 & 1], z[v >> 2]);
            GL11.glEnd();
        }
        finish();
    }

    public static void drawTexture(eB texture, float x1, float y1, float x2, float y2, int color) {
        start(color, 1);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, 0);
        jd.P().C().c(texture);
        GL11.glBegin(GL11.GL_QUADS);
        GL11.glTexCoord2f(0, 0);
        GL11.glVertex2f(x1, y1);
        GL11.glTexCoord2f(0, 1);
        GL11.glVertex2f(x1, y2);
        GL11.glTexCoord2f(1, 1);
        GL11.glVertex2f(x2, y2);
        GL11.glTexCoord2f(1, 0);
        GL11.glVertex2f(x2, y1);
        GL11.glEnd();
        finish();
    }

    public static void enableScissor(float x1, float y1, float x2, float y2) {
        GL11.glEnable(GL11.GL_SCISSOR_TEST);
        GL11.glScissor((int) x1, Display.getHeight() - (int) y2, Math.max(0, (int) (x2 - x1)), Math.max(0, (int) (y2 - y1)));
    }

    public static void disableScissor() {
        GL11.glDisable(GL11.GL_SCISSOR_TEST);
    }
}
