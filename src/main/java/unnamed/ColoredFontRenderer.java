/*
 * Draws and measures text from glyph atlases. As it meets § (char 167) format codes, it switches
 * colour and moves among the regular, bold, italic and bold-italic atlases. It also wraps
 * formatted text to a width. renderString and getStringWidth walk a string the same way, so the
 * drawn and measured advance per glyph agree. listFormattedStringToWidth and
 * listFormattedCharsToWidth use getStringWidth to break lines and carry the last code onto each
 * new line. setupFonts rebuilds the three style atlases whenever the font, antialiasing or
 * fractional-metrics setting changes.
 */
package unnamed;

import java.awt.Font;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.ew;

import org.lwjgl.opengl.GL11;

/**
 * Font renderer that handles formatting codes as well as line breaking.
 */
public class ColoredFontRenderer extends FontAtlas {

	protected final Glyph[] boldGlyphs = new Glyph[256];
	protected final Glyph[] italicGlyphs = new Glyph[256];
	protected final Glyph[] boldItalicGlyphs = new Glyph[256];
	/**
	 * Sixteen colours for codes 0 to f, then the same sixteen at quarter brightness for shadows,
	 * at index plus 16.
	 */
	private final int[] colorCodes = new int[32];
	/**
	 * The index of the character after § selects the action: 0-15 set a colour, 16 sets random, 17
	 * bold, 18 strikethrough, 19 underline, 20 italic and 21 resets.
	 */
	private String formatCodes = "0123456789abcdefklmnor";
	protected ew boldFont;
	protected ew italicFont;
	protected ew boldItalicFont;

	public ColoredFontRenderer(Font font, boolean antialias, boolean fractionalMetrics) {
		super(font, antialias, fractionalMetrics);
		initColorCodes();
		// setupFonts derives the style atlases from the font settings that the superclass
		// constructor stored.
		setupFonts();
	}

	public float drawStringWithShadow(String string, double x, double y, int color) {
		// The shadow pass draws first, one unit down and right, with a colour that renderString
		// darkens, so the main text lands on top of it.
		float shadowWidth = renderString(string, x + 1, y + 1, color, true);
		float textWidth = renderString(string, x, y, color, false);
		return Math.max(shadowWidth, textWidth);
	}

	public float drawString(String string, float x, float y, int color) {
		return renderString(string, x, y, color, false);
	}

	public float drawCenteredString(String string, float x, float y, int color) {
		int width = getStringWidth(string);
		// Halving is integer division: a width of 51 shifts x left by 25.
		return drawString(string, x - width / 2, y, color);
	}

	public float renderString(String string, double x, double y, int color, boolean shadow) {
		x -= 1;
		if (string == null) {
			return 0.0F;
		}
		// This exact colour value is replaced by 16777215 (0xFFFFFF), which then gets full alpha
		// below.
		if (color == 553648127) {
			color = 16777215;
		}

		// If the top six alpha bits are all zero, the colour is made fully opaque, so callers may
		// pass plain 0xRRGGBB values.
		if ((color & -67108864) == 0) {
			color |= -16777216;
		}

		if (shadow) {
			// The shadow colour keeps its alpha and divides each channel by four. Masking the low
			// two bits of every channel first stops bits shifting into the channel below, so
			// 0xFFFFFF becomes 0x3F3F3F.
			color = (color & 16579836) >> 2 | color & -16777216;
		}

		Glyph[] currentGlyphs = glyphs;
		float alpha = (color >> 24 & 255) / 255.0F;
		boolean random = false;
		boolean bold = false;
		boolean italic = false;
		boolean strikethrough = false;
		boolean underline = false;
		if (1 != 0) {
			GL11.glPushMatrix();
			net.minecraft.client.b_.c();
			net.minecraft.client.b_.a(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
			net.minecraft.client.b_.a((color >> 16 & 255) / 255.0F, (color >> 8 & 255) / 255.0F, (color & 255) / 255.0F, alpha);
			int length = string.length();
			net.minecraft.client.b_.m();
			net.minecraft.client.b_.d(texture.b());
			GL11.glBindTexture(GL11.GL_TEXTURE_2D, texture.b());
			for (int i = 0; i < length; i++) {
				char c = string.charAt(i);
				// A § followed by at least one more character is a format code: both characters
				// are consumed and nothing is drawn for them. A trailing § with nothing after it
				// falls through to the glyph path.
				if (c == 167 && i < length - 1) {
					int code = formatCodes.indexOf(string.charAt(i + 1));
					// Colour codes clear all styles, return to the regular atlas and set a colour.
					// A character missing from formatCodes (index -1) does the same and uses entry
					// 15.
					if (code < 16) {
						random = false;
						bold = false;
						italic = false;
						strikethrough = false;
						underline = false;
						net.minecraft.client.b_.d(texture.b());
						currentGlyphs = glyphs;
						if (code < 0 || code > 15) {
							code = 15;
						}
						if (shadow) {
							// The shadow pass picks the darkened copy, e.g. code 12 reads entry
							// 28.
							code += 16;
						}
						int colorCode = colorCodes[code];
						net.minecraft.client.b_.a((colorCode >> 16 & 255) / 255.0F, (colorCode >> 8 & 255) / 255.0F, (colorCode & 255) / 255.0F, alpha);
					} else if (code == 16) {
						random = true;
					} else if (code == 17) {
						bold = true;
						// Bold and italic combine in either order: whichever comes second switches
						// to the bold-italic atlas.
						if (italic) {
							net.minecraft.client.b_.d(boldItalicFont.b());
							currentGlyphs = boldItalicGlyphs;
						} else {
							net.minecraft.client.b_.d(boldFont.b());
							currentGlyphs = boldGlyphs;
						}
					} else if (code == 18) {
						strikethrough = true;
					} else if (code == 19) {
						underline = true;
					} else if (code == 20) {
						italic = true;
						if (bold) {
							net.minecraft.client.b_.d(boldItalicFont.b());
							currentGlyphs = boldItalicGlyphs;
						} else {
							net.minecraft.client.b_.d(italicFont.b());
							currentGlyphs = italicGlyphs;
						}
					} else if (code == 21) {
						random = false;
						bold = false;
						italic = false;
						strikethrough = false;
						underline = false;
						// Reset restores the caller's colour rather than a palette entry.
						net.minecraft.client.b_.a((color >> 16 & 255) / 255.0F, (color >> 8 & 255) / 255.0F, (color & 255) / 255.0F, alpha);
						net.minecraft.client.b_.d(texture.b());
						currentGlyphs = glyphs;
					}
					i++;
					continue;
				}
				// Characters outside the 256-entry glyph tables are skipped without advancing x.
				if (c < currentGlyphs.length && c >= 0) {
					GL11.glBegin(GL11.GL_TRIANGLES);
					drawChar(currentGlyphs, c, ( float ) x, ( float ) y);
					GL11.glEnd();
					if (strikethrough) {
						// Strikethrough sits at half the glyph height and underline two units
						// above its bottom. Both span the advance width minus padding.
						drawLine(x, y + currentGlyphs[c].height / 2, x + currentGlyphs[c].width - glyphPadX, y + currentGlyphs[c].height / 2, 1.0F);
					}
					if (underline) {
						drawLine(x, y + currentGlyphs[c].height - 2, x + currentGlyphs[c].width - glyphPadX, y + currentGlyphs[c].height - 2, 1.0F);
					}

					// The advance of width - glyphPadX must match getStringWidth, or measured and drawn
					// widths drift apart.
					x += currentGlyphs[c].width - glyphPadX + baseOffset;
				}
			}
			GL11.glHint(GL11.GL_POLYGON_SMOOTH_HINT, GL11.GL_DONT_CARE);
			GL11.glPopMatrix();
			// Returns half of the final x, which started one unit left of the caller's x.
			return ( float ) x / 2;
		}
		return ( float ) x / 2;
	}

	/**
	 * Mirrors renderString's handling of only those codes that change atlas and so change glyph
	 * widths. Characters past 255 add nothing.
	 */
	@Override
	public int getStringWidth(String string) {
		if (string == null) {
			return 0;
		}
		int width = 0;
		Glyph[] currentGlyphs = glyphs;
		boolean bold = false;
		boolean italic = false;
		int length = string.length();
		for (int i = 0; i < length; i++) {
			char c = string.charAt(i);
			if (c == 167
					&& i < length - 1) {
				int code = formatCodes
						.indexOf(string
								.charAt(i + 1));
				if (code < 16) {
					bold = false;
					italic = false;
					currentGlyphs = glyphs;
				} else if (code == 17) {
					bold = true;
					if (italic) {
						currentGlyphs = boldItalicGlyphs;
					} else {
						currentGlyphs = boldGlyphs;
					}
				} else if (code == 20) {
					italic = true;
					if (bold) {
						currentGlyphs = boldItalicGlyphs;
					} else {
						currentGlyphs = italicGlyphs;
					}
				} else if (code == 21) {
					bold = false;
					italic = false;
					currentGlyphs = glyphs;
				}
				i++;
			} else if (c < currentGlyphs.length
					&& c >= 0) {
				width += currentGlyphs[c].width - glyphPadX + baseOffset;
			}
		}

		return width;
	}

	@Override
	public int getFontHeight() {
		return maxGlyphHeight;
	}

	@Override
	public void setFont(Font font) {
		super.setFont(font);
		setupFonts();
	}

	@Override
	public void setAntialias(boolean antialias) {
		super.setAntialias(antialias);
		setupFonts();
	}

	@Override
	public void setFractionalMetrics(boolean fractionalMetrics) {
		super.setFractionalMetrics(fractionalMetrics);
		setupFonts();
	}

	/**
	 * Fills each style's glyph array from its own derived atlas. This runs after every change to
	 * the base font settings so all four atlases agree.
	 */
	private void setupFonts() {
		boldFont = createTexture(font.deriveFont(Font.BOLD), antialias, fractionalMetrics, boldGlyphs);
		italicFont = createTexture(font.deriveFont(Font.ITALIC), antialias, fractionalMetrics, italicGlyphs);
		boldItalicFont = createTexture(font.deriveFont(Font.BOLD | Font.ITALIC), antialias, fractionalMetrics, boldItalicGlyphs);
	}

	private void drawLine(double x1, double y1, double x2, double y2, float width) {
		// Texturing is off while the line draws and back on for the glyphs that follow.
		GL11.glDisable(GL11.GL_TEXTURE_2D);
		GL11.glLineWidth(width);
		GL11.glBegin(GL11.GL_LINES);
		GL11.glVertex2d(x1, y1);
		GL11.glVertex2d(x2, y2);
		GL11.glEnd();
		GL11.glEnable(GL11.GL_TEXTURE_2D);
	}

	public List<String> listFormattedStringToWidth(String s, double maxStringWidth) {
		List<String> lines = new ArrayList<>();

		// Only strings wider than the limit are split; otherwise the string is returned as the
		// only line.
		if (getStringWidth(s) > maxStringWidth) {
			String[] words = s.split(" ");
			String leftToFit = "";
			// 65535 is not in formatCodes, so a prefix written before any tag is seen acts like an
			// unknown code: styles reset and colour entry 15 applies.
			char lastTag = 65535;

			for (String word : words) {
				// Scans the whole word before placing it, so lastTag is the character after the
				// last § up to and including this word, and that tag prefixes the next line.
				for (int i = 0; i < word.toCharArray().length; i++) {
					char c = word.toCharArray()[i];

					if ((c == 167) && (i < word.toCharArray().length - 1)) {
						lastTag = word.toCharArray()[(i + 1)];
					}
				}

				// Each word is measured with its trailing space. If the very first word is too
				// wide, an empty line is added before it.
				if (getStringWidth(leftToFit + word + " ") < maxStringWidth) {
					leftToFit = leftToFit + word + " ";
				} else {
					lines.add(leftToFit);
					leftToFit = ("\u00a7" + lastTag) + word + " ";
				}
			}

			if (leftToFit.length() > 0) {
				if (getStringWidth(leftToFit) < maxStringWidth) {
					// The leftover gets the tag prefix and one more space. If it is still too
					// wide, it is split per character instead.
					lines.add(("\u00a7" + lastTag) + leftToFit + " ");
				} else {
					List<String> letters = listFormattedCharsToWidth(leftToFit, maxStringWidth);
					lines.addAll(letters);
				}
			}
		} else {
			lines.add(s);
		}
		return lines;
	}

	public List<String> listFormattedCharsToWidth(String s, double maxStringWidth) {
		List<String> lines = new ArrayList<>();
		String leftToFit = "";
		char lastTag = 65535;

		// Same carry-over as the word version but per character: on overflow, the new line starts
		// with § and the last tag, then the character that did not fit.
		for (int i = 0; i < s.toCharArray().length; i++) {
			char c = s.toCharArray()[i];

			if ((c == 167) && (i < s.toCharArray().length - 1)) {
				lastTag = s.toCharArray()[(i + 1)];
			}

			if (getStringWidth(leftToFit + c) < maxStringWidth) {
				leftToFit = leftToFit + c;
			} else {
				lines.add(leftToFit);
				leftToFit = ("\u00a7" + lastTag) + String.valueOf(c);
			}
		}

		if (leftToFit.length() > 0) {
			lines.add(leftToFit);
		}
		return lines;
	}

	private void initColorCodes() {
		for (int i = 0; i < 32; i++) {
			// Bit 3 adds 85 to each channel, and bits 2, 1 and 0 add 170 to red, green and blue.
			// Index 12 (1100) gives 255, 85, 85, i.e. 0xFF5555.
			int base = (i >> 3 & 0x1) * 85;
			int red = (i >> 2 & 0x1) * 170 + base;
			int green = (i >> 1 & 0x1) * 170 + base;
			int blue = (i >> 0 & 0x1) * 170 + base;

			// Index 6 gets extra red, giving 255, 170, 0 instead of 170, 170, 0.
			if (i == 6) {
				red += 85;
			}

			// Entries 16 to 31 repeat 0 to 15 at quarter brightness for the shadow pass, e.g.
			// entry 28 is 63, 21, 21.
			if (i >= 16) {
				red /= 4;
				green /= 4;
				blue /= 4;
			}

			colorCodes[i] = ((red & 0xFF) << 16 | (green & 0xFF) << 8 | blue & 0xFF);
		}
	}
}
