package unnamed;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;

import net.minecraft.client.ew;
import net.minecraft.xv;

import org.lwjgl.opengl.GL11;

/**
 * A font-rendering solution that utilizes a texture atlas of each individual letter to use for the quads.
 */
public class FontAtlas {

    public static int atlasWidth = 512;
    public static int atlasHeight = 512;

    public static int glyphPadX = 8;
    public static int glyphPadY = 8;

    protected final Glyph[] glyphs = new Glyph[256];

    protected Font font;
    protected boolean antialias;
    protected boolean fractionalMetrics;
    protected int maxGlyphHeight = -1;
    protected final int baseOffset = 0;

    protected ew texture;

    public FontAtlas(Font font, boolean antialias, boolean fractionalMetrics) {
        this.font = font;
        this.antialias = antialias;
        this.fractionalMetrics = fractionalMetrics;

        this.texture = this.createTexture(font, antialias, fractionalMetrics, this.glyphs);
    }

    protected ew createTexture(Font font, boolean antialias, boolean fractionalMetrics, Glyph[] glyphs) {
        BufferedImage image = this.renderGlyphs(font, antialias, fractionalMetrics, glyphs);

        try {
            return new ew(image);
        } catch (NullPointerException e) {
            e.printStackTrace();
            return null;
        }
    }

    protected BufferedImage renderGlyphs(Font font, boolean antialias, boolean fractionalMetrics, Glyph[] glyphs) {
        BufferedImage image = new BufferedImage(atlasWidth, atlasHeight, BufferedImage.TYPE_INT_ARGB);
        Graphics2D graphics = (Graphics2D) image.getGraphics();

        graphics.setFont(font);

        // Set color to that invisible color to create the texture on
        graphics.setColor(new Color(255, 255, 255, 0));

        // Rectangle with above color to clear image
        graphics.fillRect(0, 0, atlasWidth, atlasHeight);

        // Set color white to render characters with white
        graphics.setColor(Color.WHITE);

        // Enable fractional metrics
        graphics.setRenderingHint(RenderingHints.KEY_FRACTIONALMETRICS, (fractionalMetrics) ? RenderingHints.VALUE_FRACTIONALMETRICS_ON : RenderingHints.VALUE_FRACTIONALMETRICS_OFF);

        // Enable text anti aliasing
        graphics.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, (antialias) ? RenderingHints.VALUE_TEXT_ANTIALIAS_ON : RenderingHints.VALUE_TEXT_ANTIALIAS_OFF);

        // Enable anti aliasing
        graphics.setRenderingHint(RenderingHints.KEY_ANTIALIASING, (antialias) ? RenderingHints.VALUE_ANTIALIAS_ON : RenderingHints.VALUE_ANTIALIAS_OFF);

        FontMetrics fontMetrics = graphics.getFontMetrics();

        int charX = 0;
        int charY = 0;

        int rowHeight = 0;

        // Loop through the first 256 characters
        for(int i = 0; i < glyphs.length; i++) {
            char ch = (char) i;

            Glyph glyph = new Glyph(this);

            Rectangle2D bounds = fontMetrics.getStringBounds(String.valueOf(ch), graphics);

            // Set glyph width and height
            glyph.width = bounds.getBounds().width + glyphPadX;
            glyph.height = bounds.getBounds().height;

            // Go to next row if tex overflow for this row will occur.
            if(charX + glyph.width >= atlasWidth) {
                charX = 0;
                charY += rowHeight;
                rowHeight = 0;
            }

            if(glyph.height > rowHeight) {
                rowHeight = glyph.height;
            }

            // Set glyph x & y
            glyph.x = charX;
            glyph.y = charY;

            if(glyph.height > this.maxGlyphHeight) {
                this.maxGlyphHeight = glyph.height;
            }

            // Put glyph into atlas.
            glyphs[i] = glyph;

            graphics.drawString(String.valueOf(ch), charX + 2, charY + fontMetrics.getAscent());

            charX += glyph.width;
        }

        return image;
    }

    public void drawChar(Glyph[] glyphs, char c, float x, float y) throws ArrayIndexOutOfBoundsException {
        try {
            this.drawQuad(x, y, glyphs[c].width, glyphs[c].height, glyphs[c].x, glyphs[c].y, glyphs[c].width, glyphs[c].height);
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    protected void drawQuad(float x, float y, float width, float height, float srcX, float srcY, float srcWidth, float srcHeight) {
        boolean counting = countQuads;

        // Correct texture coordinates.
        float u = srcX / atlasWidth;
        float v = srcY / atlasHeight;
        float uWidth = srcWidth / atlasWidth;
        float vHeight = srcHeight / atlasHeight;

        GL11.glTexCoord2f(u + uWidth, v);
        GL11.glVertex2d(x + width, y);
        GL11.glTexCoord2f(u, v);
        GL11.glVertex2d(x, y);
        GL11.glTexCoord2f(u, v + vHeight);
        GL11.glVertex2d(x, y + height);
        GL11.glTexCoord2f(u, v + vHeight);
        GL11.glVertex2d(x, y + height);
        GL11.glTexCoord2f(u + uWidth, v + vHeight);
        GL11.glVertex2d(x + width, y + height);
        GL11.glTexCoord2f(u + uWidth, v);
        GL11.glVertex2d(x + width, y);

        if(counting) {
            xv.u++;
        }
    }

    public static boolean countQuads;

    public void setColor(Color color) {
        boolean counting = countQuads;

        float r = color.getRed() / 255f;
        float g = color.getGreen() / 255f;
        float b = color.getBlue() / 255f;
        float a = color.getAlpha() / 255f;
        GL11.glColor4f(r, g, b, a);

        if(xv.u != 0) {
            countQuads = !counting;
        }
    }

    public int getStringHeight(String str) {
        return this.getFontHeight();
    }

    public int getFontHeight() {
        return (this.maxGlyphHeight - 8) / 2;
    }

    public int getStringWidth(String str) {
        int width = 0;
        for(char c : str.toCharArray()) {
            if(c < this.glyphs.length) {
                width += this.glyphs[c].width - glyphPadX + this.baseOffset;
            }
        }
        return width / 2;
    }

    public boolean isAntialias() {
        return this.antialias;
    }

    public void setAntialias(boolean antialias) {
        if(this.antialias != antialias) {
            this.antialias = antialias;
            this.texture = this.createTexture(this.font, this.antialias, this.fractionalMetrics, this.glyphs);
        }
    }

    public boolean isFractionalMetrics() {
        return this.fractionalMetrics;
    }

    public void setFractionalMetrics(boolean fractionalMetrics) {
        if(this.fractionalMetrics != fractionalMetrics) {
            this.fractionalMetrics = fractionalMetrics;
            this.texture = this.createTexture(this.font, this.antialias, this.fractionalMetrics, this.glyphs);
        }
    }

    public Font getFont() {
        return this.font;
    }

    public void setFont(Font font) {
        this.font = font;
        this.texture = this.createTexture(this.font, this.antialias, this.fractionalMetrics, this.glyphs);
    }
}
