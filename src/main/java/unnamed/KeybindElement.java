/*
 * A row that shows a key binding and rebinds it. A press while hovered starts listening, and the
 * next key press or mouse press is then stored in binding, which ends listening. Key codes are
 * stored as they are and mouse buttons as button minus 100, so render tells them apart by sign to
 * name them through Keyboard or Mouse.
 */
package unnamed;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;

public class KeybindElement extends Widget
{
    public final int slot;
    public final String label;
    public boolean listening;
    public final IntegerValue binding;
    
    public KeybindElement(final Widget parent, final int slot, final String label, final IntegerValue binding, final float x, final float y, final float width, final float height, final float offsetX, final float offsetY, final boolean clickable) {
        super(parent, x, y, width, height, offsetX, offsetY, clickable);
        this.slot = slot;
        this.label = label;
        this.binding = binding;
    }
    
    @Override
    public void onKeyTyped(final boolean down, final int keyCode, final char keyChar) {
        // Escape keeps the old binding and Delete stores 0. Either way listening ends, as it does
        // for any other key.
        if (down && this.listening) {
            switch (keyCode) {
                case Keyboard.KEY_ESCAPE: {
                    break;
                }
                case Keyboard.KEY_DELETE: {
                    this.binding.value = 0;
                    break;
                }
                default: {
                    this.binding.value = keyCode;
                    break;
                }
            }
            this.listening = false;
        }
        super.onKeyTyped(down, keyCode, keyChar);
    }
    
    @Override
    public void onMouseClicked(final boolean down, final int button) {
        super.onMouseClicked(down, button);
        // The press that starts listening falls into the else branch, so it does not bind itself.
        // Button 0 is stored as -100 and button 1 as -99.
        if (this.listening && down) {
            // mouse buttons are stored as negative codes, offset by 100
            this.binding.value = button - 100;
            this.listening = false;
        }
        else if (this.isHovered() && down) {
            this.listening = true;
        }
    }
    
    @Override
    public void render() {
        if (this.clickable) {
            DrawUtil.drawRect(this.x, this.y, this.x + this.width, this.y + this.height, ColorUtil.withAlpha(-14671840, 1.0f));
        }
        final ColoredFontRenderer font = DrawUtil.font;
        // While listening, the text and highlight use a full factor of 1 instead of hoverProgress.
        final int textColor = ColorUtil.withAlpha(ColorUtil.blend(-1, -14671840, 1.0f - (this.listening ? 1.0f : this.hoverProgress)), (this.listening ? 1.0f : this.hoverProgress) / 2.0f + 0.5f);
        // A stored -99 maps back to Mouse.getButtonName(1). Both branches end in uppercase, so the
        // inner toLowerCase has no lasting effect.
        String keyName = (this.binding.getValue() >= 0 ? Keyboard.getKeyName(this.binding.getValue()).toLowerCase() : Mouse.getButtonName(this.binding.getValue() + 100)).toUpperCase();
        if (this.listening) {
            keyName = '§' + "1" + '§' + "o" + keyName;
        }
        DrawUtil.drawRect(this.x, this.y, this.x + this.width, this.y + this.height, ColorUtil.withAlpha(ColorUtil.getThemeColor(), this.listening ? 1.0f : this.hoverProgress));
        DrawUtil.drawString(font, this.label + ": " + keyName, this.x + 8.0f, this.y + this.height / 2.0f - font.getFontHeight() / 2.0f, textColor, false);
        super.render();
    }
}
