package unnamed;

/** The HUD's font (array list, watermark, tab GUI). */
public class Fonts {
    public static final ColoredFontRenderer renderer = DrawUtil.font;
}
