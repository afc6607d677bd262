/*
 * Implements a single-line text field that edits the string held by a StringValue model, with a
 * caret, a selection, keyboard editing and optional per-character masking. onMouseClicked sets
 * focus and places the caret, onKeyTyped rewrites model.value and moves the caret and anchor,
 * update eases the horizontal scroll and the focus fade, and render draws the field from that
 * state. The caret and anchor are indices into model.getValue() and are clamped after each update
 * and key event, since the value can change elsewhere. Every measurement goes through formatText,
 * so masked text scrolls and hit-tests by the width of its mask.
 */
package unnamed;

import net.minecraft.client.kd;

import org.lwjgl.Sys;
import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.Display;

/**
 * A widget that draws and edits one line of text; it keeps only caret, anchor, scroll and
 * animation state and writes its edits back into model.value.
 */
public class TextBox extends Widget {

   /**
    * Holds the edited text; reads go through getValue() and writes assign value directly.
    */
   public final StringValue model;
   public final String label;
   /**
    * When non-empty, each character of the text is drawn and measured as this string instead.
    */
   public final String replacement;
   public final float margin = 2f;

   /**
    * scrollX is the drawn horizontal offset and eases towards scrollTarget; focusProgress eases
    * between 0 and 1 with focus and fades the caret and the theme background.
    */
   public float scrollX, scrollTarget, focusProgress;

   /**
    * The selection spans selectionStart (the anchor) to cursor (the caret) in either order; when
    * they are equal there is no selection.
    */
   public int cursor, selectionStart;
   /**
    * Checked after each key event, which truncates the value to this many characters.
    */
   public final int maxLength;

   /**
    * selecting is true while the mouse button pressed on the field is held; shiftDown comes from
    * key events and lets a click extend the selection.
    */
   public boolean selecting, focused, shiftDown, ctrlDown;
   public final boolean hasReplacement;

   public TextBox(Widget parent, String label, StringValue model, String replacement, int maxLength, float x, float y, float width, float height, float offsetX, float offsetY, boolean clickable) {
      super(parent, x, y, width, height, offsetX, offsetY, clickable);

      this.model = model;
      this.label = label;
      this.replacement = replacement;
      this.maxLength = maxLength;
      // Any non-empty replacement turns masking on.
      hasReplacement = replacement.length() > 0;

      // The caret starts after the last character, with no selection.
      cursor = model.getValue().length();
      selectionStart = cursor;
   }

   /**
    * Runs each tick: drags the caret while selecting, resets caret and scroll when unfocused, then
    * nudges scrollTarget so the caret stays in view and eases the animated values.
    */
   @Override
   public void update() {
      super.update();

      if (focused) {
         // While the mouse button is held the caret follows the mouse but the anchor stays where
         // the press left it, which turns a drag into a selection.
         if (selecting)
            cursor = indexAtX(model.getValue(), DrawUtil.font, x + 8, InputHandler.getMouseX(), scrollX);
      } else {
         // An unfocused field parks the caret at the end and scrolls back to the start, so the
         // label-prefixed text in render starts at the left edge.
         cursor = model.getValue().length();
         selectionStart = cursor;
         scrollTarget = 0;
      }

      // The value may change outside this widget, so the caret and the selection anchor are
      // clamped before they are used in substring below and in render.
      cursor = Math.min(Math.max(0, cursor), model.getValue().length());
      selectionStart = Math.min(Math.max(0, selectionStart), model.getValue().length());

      if (focused) {
         // Uses scrollTarget rather than scrollX so the correction below measures against where
         // the text is heading, not where it is mid-animation.
         float caretX = x + 8 + DrawUtil.font.getStringWidth(formatText(model.getValue().substring(0, cursor))) + scrollTarget;

         // Keeps the caret within 8 pixels of either edge; for example a caret 10 pixels past the
         // right limit lowers scrollTarget by 10.
         if (caretX < x + 8)
            scrollTarget += x + 8 - caretX;
         else if (caretX > x + width - 8)
            scrollTarget += x + width - 8 - caretX;
      }

      // Move half of the remaining distance towards the target on each update.
      focusProgress += ((focused ? 1 : 0) - focusProgress) / 2;
      // From 0 towards a target of -20, scrollX goes -10, -15, -17.5 and so on, approaching the
      // target without reaching it exactly.
      scrollX += (scrollTarget - scrollX) / 2;
   }

   /**
    * Handles a key event: typing and paste insert at the caret or replace the selection, Backspace
    * and Delete remove text, arrows, Home and End move the caret (Shift keeps the anchor), and
    * Ctrl combines with A, C, X and V. Truncation and clamping at the end keep the indices valid
    * whatever branch ran.
    */
   @Override
   public void onKeyTyped(boolean pressed, int code, char key) {
      // Modifier state is recorded before the pressed check so releases clear it; shift also while
      // unfocused, so a release elsewhere doesn't leave it held for the next click.
      if (code == Keyboard.KEY_LSHIFT || code == Keyboard.KEY_RSHIFT)
         shiftDown = pressed;
      if (focused && (code == Keyboard.KEY_LCONTROL || code == Keyboard.KEY_RCONTROL))
         ctrlDown = pressed;

      if (!pressed)
         return;

      if (!focused)
         return;

      // Keys with no printable character fail this check, so navigation keys fall through to the
      // switch without inserting anything.
      if (isAllowedChar(key)) {
         if (selectionStart != cursor) {
            model.value = replaceRange(model.getValue(), Character.toString(key), selectionStart, cursor);
            // The replaced range collapses to its lower end; if the caret was the upper end it
            // moves back by the range length, otherwise it already sits at the lower end.
            if (cursor > selectionStart)
               cursor -= (Math.max(selectionStart, cursor) - Math.min(selectionStart, cursor));
         } else {
            model.value = insertAt(model.getValue(), Character.toString(key), cursor);
         }
         // The caret moves past the inserted character and the selection is cleared.
         cursor++;
         selectionStart = cursor;
      }

      switch (code) {
         case Keyboard.KEY_ESCAPE:
            // Only focus is dropped here; the next update moves the caret to the end and resets
            // the scroll.
            focused = false;

            break;

         case Keyboard.KEY_BACK:
            // With a selection the whole range is removed; otherwise Ctrl removes a word and plain
            // Backspace removes one character.
            if (model.getValue().length() > 0) {
               if (selectionStart != cursor) {
                  model.value = replaceRange(model.getValue(), "", selectionStart, cursor);
                  if (cursor > selectionStart)
                     cursor -= (Math.max(selectionStart, cursor) - Math.min(selectionStart, cursor));
               } else {

                  if (Keyboard.isKeyDown(Keyboard.KEY_LCONTROL) || Keyboard.isKeyDown(Keyboard.KEY_RCONTROL)) {
                     // Delete back to the nearest word boundary on the left.
                     int target = -1;
                     // Scans left from the character before the caret for a space, or index 0, at
                     // least two characters away. In "foo bar" with the caret at 7 the space at 3
                     // matches, so the target is 4 and "bar" is removed, leaving "foo ".
                     for (int i = Math.max(cursor - 1, 0); i >= 0; i--)
                        if (String.valueOf(model.getValue().charAt(i)).equalsIgnoreCase(" ") || i == 0) {
                           if (Math.abs(cursor - i) > 1) {
                              // A matched space is kept by starting after it; reaching index 0
                              // deletes the whole prefix.
                              target = i + (i == 0 ? 0 : 1);
                              break;
                           }
                        }

                     if (target != -1) {
                        model.value = replaceRange(model.getValue(), "", target, cursor);
                        cursor = target;
                     }
                  } else {
                     // At caret 0 the range is clamped inside replaceRange so nothing is removed,
                     // and the caret's drop to -1 is clamped back to 0 at the end of the method.
                     model.value = replaceRange(model.getValue(), "", cursor - 1, cursor);
                     cursor--;
                  }

               }
            }
            // Every Backspace path leaves the selection empty at the new caret.
            selectionStart = cursor;

            break;

         case Keyboard.KEY_DELETE:
            if (model.getValue().length() > 0) {
               if (selectionStart != cursor) {
                  model.value = replaceRange(model.getValue(), "", selectionStart, cursor);
                  if (cursor > selectionStart)
                     cursor -= (Math.max(selectionStart, cursor) - Math.min(selectionStart, cursor));
               } else {

                  if (Keyboard.isKeyDown(Keyboard.KEY_LCONTROL) || Keyboard.isKeyDown(Keyboard.KEY_RCONTROL)) {
                     // Delete forward to the nearest word boundary on the right.
                     int target = -1;
                     // Scans right from the caret for a space at least two characters away, or the
                     // last character. In "foo bar" with the caret at 0 the space at 3 gives
                     // target 3, removing "foo" and leaving " bar".
                     for (int i = cursor; i < model.getValue().length(); i++)
                        if (String.valueOf(model.getValue().charAt(i)).equalsIgnoreCase(" ") || i == model.getValue().length() - 1) {
                           if (Math.abs(cursor - i) > 1 || i == model.getValue().length() - 1) {
                              // Reaching the last character extends the target past it so the
                              // remainder of the text is deleted.
                              target = i + (i == model.getValue().length() - 1 ? 1 : 0);
                              break;
                           }
                        }

                     if (target != -1) {
                        model.value = replaceRange(model.getValue(), "", cursor, target);
                     }
                  } else {
                     // The caret stays in place; at the end of the text the clamped range removes
                     // nothing.
                     model.value = replaceRange(model.getValue(), "", cursor, cursor + 1);
                  }
               }
            }
            selectionStart = cursor;

            break;

         case Keyboard.KEY_LEFT:
            if (Keyboard.isKeyDown(Keyboard.KEY_LCONTROL) || Keyboard.isKeyDown(Keyboard.KEY_RCONTROL)) {
               // Jump to the nearest word boundary on the left.
               int target = -1;
               // Same leftward scan as Ctrl+Backspace, but the caret lands on the space itself; in
               // "foo bar" from 7 it moves to 3.
               for (int i = Math.max(cursor - 1, 0); i >= 0; i--)
                  if (String.valueOf(model.getValue().charAt(i)).equalsIgnoreCase(" ") || i == 0) {
                     if (Math.abs(cursor - i) > 1) {
                        target = i;
                        break;
                     }
                  }
               if (target != -1)
                  cursor = target;
            } else {
               // May go to -1 at the start of the text; the final clamp brings it back to 0.
               cursor--;
            }

            if (!Keyboard.isKeyDown(Keyboard.KEY_LSHIFT) && !Keyboard.isKeyDown(Keyboard.KEY_RSHIFT))
               selectionStart = cursor;
            break;

         case Keyboard.KEY_RIGHT:
            if (Keyboard.isKeyDown(Keyboard.KEY_LCONTROL) || Keyboard.isKeyDown(Keyboard.KEY_RCONTROL)) {
               // Jump to the nearest word boundary on the right.
               int target = -1;
               // Same rightward scan as Ctrl+Delete, but the caret lands after the matched
               // character; in "foo bar" from 0 it moves to 4.
               for (int i = cursor; i < model.getValue().length(); i++)
                  if (String.valueOf(model.getValue().charAt(i)).equalsIgnoreCase(" ") || i == model.getValue().length() - 1) {
                     if (Math.abs(cursor - i) > 1 || i == model.getValue().length() - 1) {
                        target = i + 1;
                        break;
                     }
                  }

               if (target != -1)
                  cursor = target;
            } else {
               cursor++;
            }

            if (!Keyboard.isKeyDown(Keyboard.KEY_LSHIFT) && !Keyboard.isKeyDown(Keyboard.KEY_RSHIFT))
               selectionStart = cursor;
            break;

         case Keyboard.KEY_HOME:
            cursor = 0;
            if (!Keyboard.isKeyDown(Keyboard.KEY_LSHIFT) && !Keyboard.isKeyDown(Keyboard.KEY_RSHIFT))
               selectionStart = cursor;
            break;

         case Keyboard.KEY_END:
            cursor = model.getValue().length();
            if (!Keyboard.isKeyDown(Keyboard.KEY_LSHIFT) && !Keyboard.isKeyDown(Keyboard.KEY_RSHIFT))
               selectionStart = cursor;
            break;

         // Ctrl+A sets the anchor at the start and the caret at the end, selecting all the text.
         case Keyboard.KEY_A:
            if (Keyboard.isKeyDown(Keyboard.KEY_LCONTROL) || Keyboard.isKeyDown(Keyboard.KEY_RCONTROL)) {
               selectionStart = 0;
               cursor = model.getValue().length();
            }
            break;

         case Keyboard.KEY_C:
            if (Keyboard.isKeyDown(Keyboard.KEY_LCONTROL) || Keyboard.isKeyDown(Keyboard.KEY_RCONTROL)) {
               if (selectionStart != cursor) {
                  // The selected range is passed with its bounds ordered, since the caret may sit
                  // before the anchor.
                  kd.d(model.getValue().substring(Math.min(selectionStart, cursor), Math.max(selectionStart, cursor)));
               }
            }
            break;

         case Keyboard.KEY_X:
            if (Keyboard.isKeyDown(Keyboard.KEY_LCONTROL) || Keyboard.isKeyDown(Keyboard.KEY_RCONTROL)) {
               if (selectionStart != cursor) {
                  kd.d(model.getValue().substring(Math.min(selectionStart, cursor), Math.max(selectionStart, cursor)));
                  // Cut removes the selection only after passing it to kd.d, then collapses the
                  // caret to the lower end as typing does.
                  model.value = replaceRange(model.getValue(), "", selectionStart, cursor);
                  if (cursor > selectionStart)
                     cursor -= (Math.max(selectionStart, cursor) - Math.min(selectionStart, cursor));
                  selectionStart = cursor;
               }
            }
            break;

         case Keyboard.KEY_V:
            if (Keyboard.isKeyDown(Keyboard.KEY_LCONTROL) || Keyboard.isKeyDown(Keyboard.KEY_RCONTROL)) {
               String clip = "";
               try {
                  // An exception from kd.a_3 leaves the paste text empty.
                  clip = kd.a_3();
               } catch (Exception ignored) {}
               // pasted text keeps only what typing accepts
               StringBuilder allowed = new StringBuilder();
               for (char c : clip.toCharArray()) if (isAllowedChar(c)) allowed.append(c);
               clip = allowed.toString();
               // Nothing to paste means the value and caret stay unchanged.
               if (clip.equals(""))
                  break;
               if (selectionStart != cursor) {
                  model.value = replaceRange(model.getValue(), clip, selectionStart, cursor);
                  if (cursor > selectionStart)
                     cursor -= (Math.max(selectionStart, cursor) - Math.min(selectionStart, cursor));
                  // After the selection collapses, the caret moves past the whole pasted text.
                  cursor += clip.length();
                  selectionStart = cursor;
               } else {
                  model.value = insertAt(model.getValue(), clip, cursor);
                  cursor += clip.length();
                  selectionStart = cursor;
               }
            }
            break;
      }

      // Applied after every edit path, so typing, paste and other changes all end within the
      // limit; the clamp below pulls the caret back if the text was cut short.
      if (model.getValue().length() > maxLength)
         model.value = model.getValue().substring(0, maxLength);

      cursor = Math.min(Math.max(0, cursor), model.getValue().length());
      selectionStart = Math.min(Math.max(0, selectionStart), model.getValue().length());
   }

   /**
    * A press sets focus from hover and places the caret under the mouse; a release ends drag
    * selection.
    */
   @Override
   public void onMouseClicked(boolean pressed, int button) {
      if (pressed) {
         // Every press re-evaluates focus, so a press where isHovered() is false unfocuses the
         // field.
         focused = isHovered();

         if (!focused)
            return;

         // Lets update keep moving the caret with the mouse until the button is released.
         selecting = true;

         cursor = indexAtX(model.getValue(), DrawUtil.font, x + 8, InputHandler.getMouseX(), scrollX);

         // With Shift held the old anchor stays, so the click extends the selection up to the new
         // caret.
         if (shiftDown) return;
         selectionStart = cursor;
      } else selecting = false;
   }

   /**
    * With masking, the regex "." turns each character into the replacement string; without it, the
    * empty pattern and empty substitute leave the text unchanged.
    */
   private String formatText(String text) {
      String pattern = hasReplacement ? "." :"";
      String substitute = hasReplacement ? replacement : "";
      return text.replaceAll(pattern, substitute);
   }

   /**
    * Rejects code 167, DEL (127) and the control range below 32, which includes the 0 reported by
    * keys with no character.
    */
   private boolean isAllowedChar(char input) {
      return input != 167 && input >= 32 && input != 127;
   }

   private int findPrevSpace(String text, int index) {
      for (int i = index; i >= 0; i--) {
         if (text.charAt(i) == ' ')
            return i;
      }

      return index;
   }

   private int findNextSpace(String text, int index) {
      for (int i = index; i < text.length(); i++) {
         if (text.charAt(i) == ' ')
            return i;
      }

      return index;
   }

   private String deleteCharAt(String text, int index) {
      try {
         String before = text.substring(0, index - 1);
         String after = text.substring(index, text.length());
         return before + after;
      } catch (Exception ignored) {
         return text;
      }
   }

   /**
    * Returns the text unchanged if the index is outside 0..length, since substring throws and the
    * exception is caught.
    */
   private String insertAt(String text, String insertion, int index) {
      try {
         String before = text.substring(0, index);
         String after = text.substring(index, text.length());
         return before + insertion + after;
      } catch (Exception ignored) {
         return text;
      }
   }

   /**
    * Both bounds are clamped into the text and then ordered, so callers may pass anchor and caret
    * either way round; in "hello" the bounds 4 and 1 keep "h" and "o" around the replacement.
    */
   private String replaceRange(String text, String replacement, int start, int end) {
      start = Math.min(Math.max(0, start), text.length());
      end = Math.min(Math.max(0, end), text.length());
      String before = text.substring(0, start > end ? end : start);
      String after = text.substring(start > end ? start : end, text.length());
      return before + replacement + after;
   }

   /**
    * Maps a mouse x to a caret index by finding the first prefix wider than the mouse offset,
    * picking the closer of that width and the width one character shorter, then finding the index
    * whose prefix has that width. With "ab" at 6 pixels per character and an offset of 8, the
    * widths are 6 and 12, 6 is closer, so the result is 1.
    */
   private int indexAtX(String text, ColoredFontRenderer font, float textX, int mouseX, float scroll) {
      int previous = -1, next = -1;

      for (int i = 0; i <= text.length(); i++) {
         int prevWidth = font.getStringWidth(formatText(text.substring(0, Math.max(i - 1, 0))));
         int nextWidth = font.getStringWidth(formatText(text.substring(0, i)));

         // The offset is the mouse position relative to the scrolled start of the text; a negative
         // offset breaks at i 0 with both widths 0.
         if (nextWidth > mouseX - textX - scroll) {
            previous = prevWidth;
            next = nextWidth;
            break;
         }
      }

      // Past the end of the text the full width becomes the candidate, placing the caret after the
      // last character.
      if (mouseX - textX - scroll >= font.getStringWidth(formatText(text)))
         next = font.getStringWidth(formatText(text));

      int target = Math.abs(mouseX - textX - scroll - previous) < Math.abs(mouseX - textX - scroll - next) ? previous : next;

      // Converts the chosen pixel width back into a character index by searching for a prefix of
      // exactly that width.
      for (int i = 0; i < text.length(); i++) {
         if (font.getStringWidth(formatText(text.substring(0, i))) == target) {
            target = i;
            break;
         }
      }

      // A width left unmatched by the search can exceed the length, so it is capped at the end of
      // the text.
      if (target > text.length())
         target = text.length();

      return target;
   }

   /**
    * Draws the background, a fading theme overlay, the selection highlight, the caret and the
    * text, then the base widget.
    */
   @Override
   public void render() {
      if (clickable)
         DrawUtil.drawRect(x, y, x + width, y + height, ColorUtil.withAlpha(0xff202020, 1.0f));

      // True in the second half of each second of the timer, which cuts the caret's alpha to a
      // fifth and makes it blink.
      boolean caretDimmed = Sys.getTime() * 1000L / Sys.getTimerResolution() % 1000L > 500L;
      // Focus counts as full hover, so a focused field uses the same blend and opacity as a fully
      // hovered one.
      int textColor = ColorUtil.withAlpha(ColorUtil.blend(-1, 0xff202020, 1 - (focused ? 1 : hoverProgress)), 0.5f + (focused ? 1 : hoverProgress) / 2);
      ColorUtil.withAlpha(ColorUtil.blend(-1, 0xff202020, 1 - (focused ? 1 : hoverProgress)), 1.0f / (model.getValue().length() == 0 && !focused ? 2 : 1));
      int caretColor = ColorUtil.withAlpha(ColorUtil.blend(-1, 0xff202020, 1 - (focused ? 1 : hoverProgress)), focusProgress / (caretDimmed ? 5.0f : 1.0f));
      int highlightColor = ColorUtil.withAlpha(ColorUtil.blend(-1, 0xff202020, 1 - (focused ? 1 : hoverProgress)), 0.25f);

      // The theme overlay's alpha is the sum of hover and focus progress, capped at 1.
      DrawUtil.drawRect(x, y, x + width, y + height, ColorUtil.withAlpha(ColorUtil.getThemeColor(), Math.min(hoverProgress + focusProgress, 1)));

      GlState.push();
      // The two rectangles written into the mask cover the full display height to the left and
      // right of the field, so text scrolled past either edge lands in those regions, which
      // drawOutsideMask is called to exclude.
      GlState.writeMask();

      DrawUtil.drawRect(0, 0, x - 1, Display.getHeight(), -1);
      DrawUtil.drawRect(x + width + 1, 0, Display.getWidth(), Display.getHeight(), -1);

      GlState.drawOutsideMask();

      // Highlight.
      float start = x + 8 + scrollX + DrawUtil.font.getStringWidth(formatText(model.getValue().substring(0, selectionStart)));
      // The highlight runs from the anchor's x to the caret's x, and has zero width when there is
      // no selection.
      float end = x + 8 + scrollX + DrawUtil.font.getStringWidth(formatText(model.getValue().substring(0, cursor)));
      DrawUtil.roundedRect(start, y + height / 2f - DrawUtil.font.getFontHeight() / 2f, end, y + height / 2f + DrawUtil.font.getFontHeight() / 2f, new float[] {0f, 0f}, 0f, highlightColor);

      // Caret.
      float textCaretX = x + 8 + scrollX + DrawUtil.font.getStringWidth(formatText(model.getValue().substring(0, cursor)));
      // The caret is only drawn when focused; its alpha still follows focusProgress, so it fades
      // in as focus is gained.
      if (focused)
         DrawUtil.roundedRect(textCaretX - 1, y + height / 2f - DrawUtil.font.getFontHeight() / 2f, textCaretX + 1, y + height / 2f + DrawUtil.font.getFontHeight() / 2f, new float[] {0f, 0f}, 0f,
            caretColor);

      // The label prefix is shown only while unfocused, when the caret is not drawn and scroll is
      // reset, so it never throws off caret positions.
      String fullText = (focused ? "" : label + ": ") + formatText(model.getValue());
      DrawUtil.drawString(DrawUtil.font, fullText, x + 8 + scrollX, y + height / 2f - DrawUtil.font.getFontHeight() / 2f, new float[] {0f, 0f}, 0f, textColor, false);

      // Restores the GL state saved by push, ending the mask before the base widget draws.
      GlState.pop();

      super.render();
   }

}
