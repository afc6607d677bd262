package unnamed;

/** One glyph's place in a FontAtlas texture, in atlas pixels. */
public class Glyph {
    public int x, y, width, height;

    public Glyph(FontAtlas atlas) {
    }
}
