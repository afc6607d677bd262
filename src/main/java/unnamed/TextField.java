/*
 * Edits one string setting in place. keyTyped and mouseClicked change setting.values[0].value
 * along with a cursor index and a selection anchor; update eases the scroll and cursor fade on
 * each call; render draws text, selection and cursor from that shared state. The selection is the
 * span between selectionAnchor and cursorPos in either order, and it is empty when they are equal.
 * Every pixel position is measured on formatText output, so the cursor still lines up with what is
 * drawn when a suffix replaces the characters. After each key press while focused, the value is
 * cut to maxLength and both indices are clamped into the text.
 */
package unnamed;

import net.minecraft.client.kd;

import org.lwjgl.Sys;
import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.Display;

public class TextField extends SettingElement {

	private String label;
	private String suffix;
	/**
	 * scrollOffset closes half its gap to targetScrollOffset on each update; cursorAnim heads to 1
	 * while focused and to 0 otherwise, and scales the cursor's alpha.
	 */
	private float scrollOffset, targetScrollOffset, cursorAnim;
	private final float borderSize = 2;
	/**
	 * Character indices into the raw value, each kept within 0 to its length; edits happen at
	 * cursorPos and selectionAnchor is the fixed end of the selection.
	 */
	private int cursorPos, selectionAnchor;
	private int maxLength;
	/**
	 * shiftDown comes from key events and only mouseClicked reads it; the arrow, Home and End keys
	 * poll Keyboard directly instead.
	 */
	private boolean selecting, focused, shiftDown, ctrlDown;
	/**
	 * Fixed at construction; decides whether formatText masks the text.
	 */
	private boolean hasSuffix;

	/**
	 * suffix must not be null, since its length is read here; the cursor starts at the end of the
	 * current value with nothing selected.
	 */
	public TextField(Widget parent, Setting setting, String label, String suffix, int maxLength, float x, float y, float width, float height) {
		super(parent, setting, x, y, width, height);
		this.label = label;
		this.suffix = suffix;
		this.maxLength = maxLength;
		this.hasSuffix = suffix.length() > 0;
		this.cursorPos = setting.getRawValue().length();
		this.selectionAnchor = cursorPos;
		this.init();
	}

	@Override
	public void init() {
		super.init();
	}

	/**
	 * Picks the cursor position, moves targetScrollOffset to keep the cursor visible, then eases
	 * the animated values. Each easing step closes half the remaining gap, so a target of 40 from
	 * 0 gives 20, 30, 35 over three calls.
	 */
	@Override
	public void update() {
		super.update();
		if (focused) { // update cursor/selection pos
			if (selecting) {
				// selecting is cleared by every mouse event, including the button release, so the
				// cursor follows the mouse only while the button is held. That drags a selection
				// out from the anchor set on press.
				cursorPos = cursorIndexAt(setting.getRawValue(), DrawUtil.font, x + 8, InputHandler.getMouseX(), scrollOffset);
			}
		} else { // cursor to the end if not focused
			cursorPos = setting.getRawValue().length();
			selectionAnchor = cursorPos;
			targetScrollOffset = 0;
		}
		// Keeps cursorPos a valid substring end for the width measurement below.
		cursorPos = Math.min(Math.max(0, cursorPos), setting.getRawValue().length());
		if (focused) {
			// Measured against targetScrollOffset rather than the eased value, so the correction
			// aims at where the text is headed. Example: x 0, width 100, a 120-pixel prefix and
			// target 0 give cursorX 128, past 92, so the target becomes -36 and the cursor sits on
			// the right padding.
			float cursorX = x + 8 + DrawUtil.font.getStringWidth(formatText(setting.getRawValue().substring(0, cursorPos))) + targetScrollOffset;
			if (cursorX < x + 8) targetScrollOffset += (x + 8) - cursorX;
			else if (cursorX > x + width - 8) targetScrollOffset += (x + width - 8) - cursorX;
		}
		cursorAnim += ((focused ? 1 : 0) - cursorAnim) / 2;
		scrollOffset += (targetScrollOffset - scrollOffset) / 2;
		active = focused;
		// focusProgress settles at 0.5 while focused and is used as the fill rectangle's alpha in
		// render.
		focusProgress += (((active ? 0.5f : 0) - focusProgress) / 2);
	}

	@Override
	public void keyTyped(boolean keyState, int keyCode, char typedChar) {
		// A release stores false; shift is followed even while the field is not focused, so a
		// release elsewhere doesn't leave it held for the next click.
		if (keyCode == Keyboard.KEY_LSHIFT || keyCode == Keyboard.KEY_RSHIFT) {
			shiftDown = keyState;
		}
		// Control is tracked only while focused; the cases below poll Keyboard rather than this
		// field.
		if (focused && (keyCode == Keyboard.KEY_LCONTROL || keyCode == Keyboard.KEY_RCONTROL)) {
			ctrlDown = keyState;
		}
		if (keyState) {
			if (focused) {
				// Runs before the switch, so a key that yields an allowed character is inserted
				// and is then also matched against the cases below.
				if (isAllowedChar(typedChar)) {
					// selected text, replace
					if (selectionAnchor != cursorPos) {
						setting.values[0].value = replaceRange(setting.getRawValue(), Character.toString(typedChar), selectionAnchor, cursorPos);
						// Moving the cursor back by the selection length puts it at the selection
						// start, where the replacement went, and the increment steps past it:
						// selecting 1..4 of "hello" and typing X gives "hXo" with the cursor at 2.
						if (cursorPos > selectionAnchor)
							cursorPos -= Math.max(selectionAnchor, cursorPos) - Math.min(selectionAnchor, cursorPos);
					} else {
						setting.values[0].value = insertAt(setting.getRawValue(), Character.toString(typedChar), cursorPos);
					}
					cursorPos++;
					selectionAnchor = cursorPos;
				}
				switch (keyCode) {
					case Keyboard.KEY_ESCAPE: {
						focused = false;
						break;
					}
					case Keyboard.KEY_HOME: {
						cursorPos = 0;
						// With shift held, the anchor stays and the selection grows to the start.
						if (!Keyboard.isKeyDown(Keyboard.KEY_LSHIFT) && !Keyboard.isKeyDown(Keyboard.KEY_RSHIFT))
							selectionAnchor = cursorPos;
						break;
					}
					case Keyboard.KEY_END: {
						cursorPos = setting.getRawValue().length();
						if (!Keyboard.isKeyDown(Keyboard.KEY_LSHIFT) && !Keyboard.isKeyDown(Keyboard.KEY_RSHIFT))
							selectionAnchor = cursorPos;
						break;
					}
					case Keyboard.KEY_LEFT: {
						if (Keyboard.isKeyDown(Keyboard.KEY_LCONTROL) || Keyboard.isKeyDown(Keyboard.KEY_RCONTROL)) {
							// In "foo bar baz" with the cursor at 11, the scan stops at the space
							// at 7; a second press from 7 stops at the space at 3.
							int boundary = -1;
							try {
								for (int countPos = Math.max(cursorPos - 1, 0); countPos >= 0; countPos--) {
									// Stops on a space that is at least two characters back, or
									// at index 0. The cursor lands on the space itself, not
									// after it.
									if (String.valueOf(setting.getRawValue().charAt(countPos)).equalsIgnoreCase(" ") || countPos == 0) {
										if (Math.abs(cursorPos - countPos) > 1 || countPos == 0) {
											boundary = countPos;
											break;
										}
									}
								}
							} catch (Exception ignored) {
								// an empty text has no word to jump over
							}
							if (boundary != -1) {
								cursorPos = boundary;
							}
						} else {
							// Can reach -1 at the start; the clamp after the switch brings it back
							// to 0.
							cursorPos--;
						}
						if (!Keyboard.isKeyDown(Keyboard.KEY_LSHIFT) && !Keyboard.isKeyDown(Keyboard.KEY_RSHIFT))
							selectionAnchor = cursorPos;
						break;
					}
					case Keyboard.KEY_RIGHT: {
						if (Keyboard.isKeyDown(Keyboard.KEY_LCONTROL) || Keyboard.isKeyDown(Keyboard.KEY_RCONTROL)) {
							int boundary = -1;
							// Stops on a space at least two ahead, or on the last character, and
							// lands just after it: in "foo bar" from 0, the space at 3 gives 4,
							// and from 4 the last index 6 gives 7. At the end of the text the loop
							// doesn't run and the cursor stays.
							for (int countPos = cursorPos; countPos < setting.getRawValue().length(); countPos++) {
								if (String.valueOf(setting.getRawValue().charAt(countPos)).equalsIgnoreCase(" ") || countPos == setting.getRawValue().length() - 1) {
									if (Math.abs(cursorPos - countPos) > 1 || countPos == setting.getRawValue().length() - 1) {
										boundary = countPos + 1;
										break;
									}
								}
							}
							if (boundary != -1) {
								cursorPos = boundary;
							}
						} else {
							cursorPos++;
						}
						if (!Keyboard.isKeyDown(Keyboard.KEY_LSHIFT) && !Keyboard.isKeyDown(Keyboard.KEY_RSHIFT))
							selectionAnchor = cursorPos;
						break;
					}
					case Keyboard.KEY_DELETE: {
						if (setting.getRawValue().length() > 0) {
							if (selectionAnchor != cursorPos) {
								setting.values[0].value = replaceRange(setting.getRawValue(), "", selectionAnchor, cursorPos);
								if (cursorPos > selectionAnchor)
									cursorPos -= Math.max(selectionAnchor, cursorPos) - Math.min(selectionAnchor, cursorPos);
							} else if (Keyboard.isKeyDown(Keyboard.KEY_LCONTROL) || Keyboard.isKeyDown(Keyboard.KEY_RCONTROL)) {
								// Removes from the cursor up to the next space at least two ahead,
								// keeping that space, or to the end: "foo bar" with the cursor at
								// 0 becomes " bar". The cursor stays where it is.
								int boundary = -1;
								for (int countPos = cursorPos; countPos < setting.getRawValue().length(); countPos++) {
									if (String.valueOf(setting.getRawValue().charAt(countPos)).equalsIgnoreCase(" ") || countPos == setting.getRawValue().length() - 1) {
										if (Math.abs(cursorPos - countPos) > 1 || countPos == setting.getRawValue().length() - 1) {
											boundary = countPos + (countPos == setting.getRawValue().length() - 1 ? 1 : 0);
											break;
										}
									}
								}
								if (boundary != -1) {
									setting.values[0].value = replaceRange(setting.getRawValue(), "", cursorPos, boundary);
								}
							} else {
								// At the end of the text, replaceRange clamps cursorPos + 1, so
								// the range is empty and nothing is removed.
								setting.values[0].value = replaceRange(setting.getRawValue(), "", cursorPos, cursorPos + 1);
							}
						}
						selectionAnchor = cursorPos;
						break;
					}
					case Keyboard.KEY_BACK: {
						if (setting.getRawValue().length() > 0) {
							if (selectionAnchor != cursorPos) {
								setting.values[0].value = replaceRange(setting.getRawValue(), "", selectionAnchor, cursorPos);
								if (cursorPos > selectionAnchor)
									cursorPos -= Math.max(selectionAnchor, cursorPos) - Math.min(selectionAnchor, cursorPos);
							} else if (Keyboard.isKeyDown(Keyboard.KEY_LCONTROL) || Keyboard.isKeyDown(Keyboard.KEY_RCONTROL)) {
								// Removes back to just after the previous space at least two
								// behind, or to 0: "foo bar" with the cursor at 7 becomes "foo "
								// with the cursor at 4, and a second press, where the space is
								// adjacent, clears the rest.
								int boundary = -1;
								for (int countPos = Math.max(cursorPos - 1, 0); countPos >= 0; countPos--) {
									if (String.valueOf(setting.getRawValue().charAt(countPos)).equalsIgnoreCase(" ") || countPos == 0) {
										if (Math.abs(cursorPos - countPos) > 1 || countPos == 0) {
											boundary = countPos + (countPos == 0 ? 0 : 1);
											break;
										}
									}
								}
								if (boundary != -1) {
									setting.values[0].value = replaceRange(setting.getRawValue(), "", boundary, cursorPos);
									cursorPos = boundary;
								}
							} else {
								// At index 0 the range -1..0 clamps to empty, and cursorPos drops
								// to -1 until the final clamp restores 0.
								setting.values[0].value = replaceRange(setting.getRawValue(), "", cursorPos - 1, cursorPos);
								cursorPos--;
							}
						}
						selectionAnchor = cursorPos;
						break;
					}
					case Keyboard.KEY_A: {
						if (Keyboard.isKeyDown(Keyboard.KEY_LCONTROL) || Keyboard.isKeyDown(Keyboard.KEY_RCONTROL)) {
							// Selects everything, with the cursor at the end.
							cursorPos = setting.getRawValue().length();
							selectionAnchor = 0;
						}
						break;
					}
					case Keyboard.KEY_C: {
						if (Keyboard.isKeyDown(Keyboard.KEY_LCONTROL) || Keyboard.isKeyDown(Keyboard.KEY_RCONTROL)) {
							if (selectionAnchor != cursorPos) {
								// The selection goes to kd.d in text order, whichever end the
								// cursor is on.
								kd.d((setting.getRawValue().substring(Math.min(selectionAnchor, cursorPos), Math.max(selectionAnchor, cursorPos))));
							}
						}
						break;
					}
					case Keyboard.KEY_X: {
						if (Keyboard.isKeyDown(Keyboard.KEY_LCONTROL) || Keyboard.isKeyDown(Keyboard.KEY_RCONTROL)) {
							if (selectionAnchor != cursorPos) {
								kd.d((setting.getRawValue().substring(Math.min(selectionAnchor, cursorPos), Math.max(selectionAnchor, cursorPos))));
								setting.values[0].value = replaceRange(setting.getRawValue(), "", selectionAnchor, cursorPos);
								if (cursorPos > selectionAnchor)
									cursorPos -= Math.max(selectionAnchor, cursorPos) - Math.min(selectionAnchor, cursorPos);
								selectionAnchor = cursorPos;
							}
						}
						break;
					}
					case Keyboard.KEY_V: {
						if (Keyboard.isKeyDown(Keyboard.KEY_LCONTROL) || Keyboard.isKeyDown(Keyboard.KEY_RCONTROL)) {
							String pasteText = "";
							try {
								// Any exception here leaves the paste empty, and an empty result
								// ends the case with the selection untouched.
								pasteText = kd.a_3();
							} catch (Exception ignored) {
							}
							// pasted text keeps only what typing accepts
							StringBuilder allowed = new StringBuilder();
							for (char c : pasteText.toCharArray()) if (isAllowedChar(c)) allowed.append(c);
							pasteText = allowed.toString();
							if (pasteText.equals("")) break;
							if (selectionAnchor != cursorPos) {
								setting.values[0].value = replaceRange(setting.getRawValue(), pasteText, selectionAnchor, cursorPos);
								if (cursorPos > selectionAnchor)
									cursorPos -= Math.max(selectionAnchor, cursorPos) - Math.min(selectionAnchor, cursorPos);
								// The cursor ends after the pasted text; if that overshoots
								// maxLength, the cut below trims the value and the clamp pulls the
								// cursor back.
								cursorPos += pasteText.length();
								selectionAnchor = cursorPos;
							} else {
								setting.values[0].value = insertAt(setting.getRawValue(), pasteText, cursorPos);
								cursorPos += pasteText.length();
								selectionAnchor = cursorPos;
							}
						}
						break;
					}
					default:
						break;
				}
				// Applies after every edit path, typing included, so typing into a full field
				// drops its tail: with maxLength 3, "abc" and the cursor at 1, typing x gives
				// "axb".
				if (setting.getRawValue().length() > maxLength) {
					setting.values[0].value = setting.getRawValue().substring(0, maxLength);
				}
				cursorPos = Math.min(Math.max(0, cursorPos), setting.getRawValue().length());
				// The anchor is clamped as well, since truncation can leave it past the end.
				selectionAnchor = Math.min(Math.max(0, selectionAnchor), setting.getRawValue().length());
			}
		}
	}

	/**
	 * Every mouse event, whether press or release of any button, ends a drag. A left press sets
	 * focus from contains over the field's top 32-pixel row, so a left press elsewhere unfocuses;
	 * other buttons leave focus alone.
	 */
	@Override
	public void mouseClicked(boolean buttonState, int buttonID) {
		super.mouseClicked(buttonState, buttonID);
		selecting = false;
		if (buttonState && buttonID == 0) {
			focused = contains(x, y, x + width, y + 32);
			if (focused) {
				selecting = true;
				cursorPos = cursorIndexAt(setting.getRawValue(), DrawUtil.font, x + 8, InputHandler.getMouseX(), scrollOffset);
				// With shift held, the old anchor stays, so the click extends the selection to the
				// clicked point.
				if (!shiftDown)
					selectionAnchor = cursorPos;
			}
		}
	}

	/**
	 * x and y are rounded only for drawing and restored at the end, so the fractional positions
	 * used elsewhere survive the call.
	 */
	@Override
	public void render() {
		// Milliseconds within the current second; in the second half of each second the cursor's
		// alpha is cut to a fifth.
		boolean blink = Sys.getTime() * 1000 / Sys.getTimerResolution() % 1000 > 500; // text field blinking code
		// The light theme is chosen by comparing the "guitheme" setting with Theme.STANDARDL.title
		// regardless of case, and it uses a fixed text color.
		boolean lightTheme = SettingsManager.getSetting(ClientOptions.options, "guitheme").getStringValue()
				.toUpperCase().equalsIgnoreCase(Theme.STANDARDL.title);
		float savedX = x;
		float savedY = y;
		x = Math.round(x);
		y = Math.round(y);
		int textColor = (lightTheme) ? -14671840 : ColorUtil.blend(-1, -14671840, 1 - (focused ? 1 : hoverProgress));
		// Text alpha runs from 0.5 to 1 with hoverProgress and is 1 when focused: a hover of 0.4
		// gives 0.7.
		textColor = ColorUtil.withAlpha(textColor, 0.5f + (focused ? 1 : hoverProgress) / 2);
		int cursorColor = ColorUtil.blend(-1, -14671840, 1 - (focused ? 1 : hoverProgress));
		int blinkingCursorColor = ColorUtil.withAlpha(cursorColor, cursorAnim / (blink ? 5 : 1));
		int highlightColor = ColorUtil.blend(-1, -14671840, 1 - (focused ? 1 : hoverProgress));
		highlightColor = ColorUtil.withAlpha(highlightColor, 0.25f);
		int fillColor = ColorUtil.getThemeColor();
		// Both backgrounds cover only the top 32 pixels, the same row mouseClicked tests.
		DrawUtil.drawRect(x, y, x + width, y + 32, ColorUtil.withAlpha(fillColor, focusProgress));
		DrawUtil.drawRect(x, y, x + width, y + 32, ColorUtil.withAlpha(ColorUtil.blend(-16777216, -1, focusProgress), hoverProgress / 3));
		// clip the text to the field's width
		GlState.push();
		GlState.writeMask();
		DrawUtil.drawRect(0, 0, x - 1, Display.getHeight(), -1); // mask left side
		DrawUtil.drawRect(x + width + 1, 0, Display.getWidth(), Display.getHeight(), -1); // mask right side
		GlState.drawOutsideMask();
		// These offsets leave out the label, which shows only when unfocused; update then
		// collapses the selection, and the cursor isn't drawn.
		float selectionStart = (x + 8 + scrollOffset + DrawUtil.font.getStringWidth(formatText(setting.getRawValue().substring(0, selectionAnchor))));
		float selectionEnd = (x + 8 + scrollOffset + DrawUtil.font.getStringWidth(formatText(setting.getRawValue().substring(0, cursorPos))));
		DrawUtil.roundedRect(selectionStart, y + height / 2 - DrawUtil.font.getFontHeight() / 2f, selectionEnd,
				y + height / 2 + DrawUtil.font.getFontHeight() / 2f, new float[]{0, 0}, 0, highlightColor);
		float cursorXPos = (x + 8 + scrollOffset + DrawUtil.font.getStringWidth(formatText(setting.getRawValue().substring(0, cursorPos))));
		if (focused) {
			DrawUtil.roundedRect(cursorXPos - 1, y + height / 2 - DrawUtil.font.getFontHeight() / 2f, cursorXPos + 1,
					y + height / 2 + DrawUtil.font.getFontHeight() / 2f, new float[]{0, 0}, 0, blinkingCursorColor);
		}
		// The label prefix shows only when not focused, when update() has also reset the scroll to
		// 0.
		String text = ((focused ? "" : label + ": ")) + formatText(setting.getRawValue());
		DrawUtil.drawString(DrawUtil.font, text, x + 8 + scrollOffset, y + height / 2 - DrawUtil.font.getFontHeight() / 2f,
				new float[]{0, 0}, 0, textColor, false);
		GlState.pop();
		// Children draw only once expandProgress passes 0.75, below the 32-pixel row, with a
		// backdrop when there are any.
		if (expandProgress > 0.75f) {
			if (!children.isEmpty())
				DrawUtil.drawRect(x + 5, y + 32 + 5, x + width - 5, y + height - 5, 0x40000000);
			super.render();
		}
		x = savedX;
		y = savedY;
	}

	/**
	 * With no suffix, the empty pattern and empty replacement return the text unchanged; otherwise
	 * the pattern "." replaces each character, so "abc" with suffix "*" shows as "***".
	 */
	private String formatText(String text) {
		return text.replaceAll(hasSuffix ? "." : "", hasSuffix ? suffix : "");
	}

	/**
	 * Both typing and pasting pass through this check; it rejects codes below 32, 127 and '\247'.
	 */
	private boolean isAllowedChar(char character) {
		return !(character == '\247' || character < 32 || character == 127);
	}

	/**
	 * Returns the index of the nearest space at or before startIndex, or startIndex when there is
	 * none; startIndex must be below the length.
	 */
	private int findWordStart(String input, int startIndex) {
		for (int i = startIndex; i >= 0; --i) {
			if (input.charAt(i) == ' ')
				return i;
		}
		return startIndex;
	}

	/**
	 * Returns the index of the first space at or after startIndex, or startIndex when there is
	 * none.
	 */
	private int findWordEnd(String input, int startIndex) {
		for (int i = startIndex; i < input.length(); ++i) {
			if (input.charAt(i) == ' ')
				return i;
		}
		return startIndex;
	}

	/**
	 * Removes the character just before deleteIndex, so 3 on "abcd" gives "abd"; an index out of
	 * range, 0 included, makes substring throw, and base is returned.
	 */
	private String deleteCharAt(String base, int deleteIndex) {
		try {
			String deleteSnippetHalf = base.substring(0, deleteIndex - 1);
			String postDeleteHalf = base.substring(deleteIndex, base.length());
			return deleteSnippetHalf + postDeleteHalf;
		} catch (Exception ignored) {
		}
		return base;
	}

	/**
	 * An index outside 0 to the length makes substring throw, and base comes back without the
	 * insertion.
	 */
	private String insertAt(String base, String insertion, int insertIndex) {
		try {
			String preInsertHalf = base.substring(0, insertIndex);
			String postInsertHalf = base.substring(insertIndex, base.length());
			return preInsertHalf + insertion + postInsertHalf;
		} catch (Exception ignored) {
		}
		return base;
	}

	/**
	 * Clamps both ends into the text and takes them in either order, so callers pass anchor and
	 * cursor as they stand: "hello" with start 4, end 1 and "X" gives "hXo".
	 */
	private String replaceRange(String base, String replacement, int startIndex, int endIndex) {
		startIndex = Math.min(Math.max(0, startIndex), base.length());
		endIndex = Math.min(Math.max(0, endIndex), base.length());
		String preReplaceHalf = base.substring(0, startIndex > endIndex ? endIndex : startIndex);
		String postReplaceHalf = base.substring(startIndex > endIndex ? startIndex : endIndex, base.length());
		return preReplaceHalf + replacement + postReplaceHalf;
	}

	/**
	 * Finds the first prefix wider than the mouse's offset into the text, then keeps whichever of
	 * that prefix's width and the width one character shorter lies nearer the mouse. Past the end,
	 * the full width is used; left of the text, the empty prefix gives 0.
	 */
	private int cursorIndexAt(String text, ColoredFontRenderer font, float textX, int mouseX, float scrollOffset) {
		int charBeforeWidth = -1;
		int charWidth = -1;
		for (int i = 0; i <= text.length(); ++i) {
			int prefixBeforeWidth = font.getStringWidth(formatText(text.substring(0, Math.max(i - 1, 0))));
			int prefixWidth = font.getStringWidth(formatText(text.substring(0, i)));
			if (prefixWidth > mouseX - textX - scrollOffset) {
				charBeforeWidth = prefixBeforeWidth;
				charWidth = prefixWidth;
				break;
			}
		}
		if (mouseX - textX - scrollOffset >= font.getStringWidth(formatText(text))) charWidth = font.getStringWidth(formatText(text));
		// pixel offset of the nearest character boundary, turned into a character index below
		int indexResult = (Math.abs(mouseX - textX - scrollOffset - charBeforeWidth) < Math.abs(mouseX - textX - scrollOffset - charWidth))
				? charBeforeWidth : charWidth;
		// Maps the chosen width back to an index by finding a prefix of that width. With 6-pixel
		// characters in "ab", offset 8 picks 6, which is index 1; offset 10 picks 12, which no
		// shorter prefix matches, so the clamp below gives 2.
		for (int i = 0; i < text.length(); ++i) {
			if (font.getStringWidth(formatText(text.substring(0, i))) == indexResult) {
				indexResult = i;
				break;
			}
		}
		if (indexResult > text.length()) indexResult = text.length();
		return indexResult;
	}
}
