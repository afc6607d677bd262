package unnamed;

import java.awt.Color;

/** Colour maths on 0xAARRGGBB ints and the theme colour of the client settings. */
public class ColorUtil {
    public static int withAlpha(int color, float alpha) {
        return color & 0xFFFFFF | Math.round(Math.min(Math.max(alpha, 0), 1) * 255) << 24;
    }

    /** Mixes two colours channel by channel: progress 1 gives the first, 0 the second. */
    public static int blend(int color1, int color2, float progress) {
        float p = Math.min(Math.max(progress, 0), 1);
        int mixed = 0;
        for (int shift = 0; shift < 32; shift += 8)
            mixed |= Math.round((color1 >>> shift & 255) * p + (color2 >>> shift & 255) * (1 - p)) << shift;
        return mixed;
    }

    /** The colour of a hue in degrees, pale when the "Pastel" setting of "GUI Color" is on. */
    public static int getColor(float hue) {
        boolean pastel = SettingsManager.getSubSetting(ClientOptions.options, "guicolor", "pastel").getBooleanValue();
        return Color.HSBtoRGB(hue / 360f, pastel ? 0.5f : 1f, 1f);
    }

    public static int getThemeColor() {
        return getColor(SettingsManager.getSetting(ClientOptions.options, "guicolor").getFloatValue());
    }

    /** A full colour from an angle in degrees, wrapped into 0..360. */
    public static int hueColor(int angle) {
        return Color.HSBtoRGB((angle % 360 + 360) % 360 / 360f, 1f, 1f);
    }

    public static String toHex(Color color) {
        return String.format("%06X", color.getRGB() & 0xFFFFFF);
    }

    public static Setting[] rgba(int r, int g, int b, int a) {
        return new Setting[] { slider("Red", r, 255), slider("Green", g, 255), slider("Blue", b, 255), slider("Opacity", a, 255) };
    }

    public static Setting[] rgba(int r, int g, int b, int a, float width) {
        return new Setting[] { slider("Red", r, 255), slider("Green", g, 255), slider("Blue", b, 255), slider("Opacity", a, 255), slider("Width", width, 5) };
    }

    private static Setting slider(String name, float value, float max) {
        return new Setting(name, name, DataValue.makeFloats(value, max > 5 ? 0 : 0.5f, max, max > 5 ? 1 : 0.5f), new Setting[0]);
    }
}
