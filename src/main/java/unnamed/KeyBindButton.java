package unnamed;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;

public class KeyBindButton extends SettingElement {
	public boolean waitingForKey;

	public KeyBindButton(Widget parent, Setting setting, float parX, float parY, float width, float height) {
		super(parent, setting, parX, parY, width, height);
		init();
	}

	@Override
	public void keyTyped(boolean parBoolean, int keyCode, char parChar) {
		// flowFlag is read before the superclass handles the key and is used for the whole switch
		// below.
		boolean flowFlag = ExpandableRow.flowFlag;
		super.keyTyped(parBoolean, keyCode, parChar);
		if (!parBoolean) {
			return;
		}
		// Keys only count while a capture is armed by a left click on this element.
		if (!waitingForKey) {
			return;
		}
		// Delete clears the binding, Escape cancels, any other key is bound
		switch (keyCode) {
			case Keyboard.KEY_DELETE: {
				setting.values[0].value = 0;
				if (!flowFlag) {
					break;
				}
			}
			case Keyboard.KEY_ESCAPE: {
				if (!flowFlag) {
					break;
				}
			}
			default: {
				setting.values[0].value = keyCode;
			}
		}
		waitingForKey = false;
	}

	@Override
	public void mouseClicked(boolean parBoolean, int mouseButton) {
		super.mouseClicked(parBoolean, mouseButton);
		if (parBoolean && waitingForKey) {
			// Mouse buttons are stored as negative codes offset by 100
			setting.values[0].value = mouseButton - 100;
			waitingForKey = false;
			if (!ExpandableRow.flowFlag) {
				return;
			}
		}
		if (waitingForKey || !parBoolean) {
			return;
		}
		// Only a left click inside the top 32 units of the element arms capture. A click that just
		// stored a mouse binding returns above without re-arming it.
		if (contains(x, y, x + width, y + 32.0F) && mouseButton == 0) {
			waitingForKey = true;
		}
	}

	@Override
	public void render() {
		String s = text;
		int k = -1;
		try {
			// Text that is not a number leaves k at -1 and is shown unchanged.
			k = Integer.parseInt(text);
		} catch (Exception e) {
		}
		if (k != -1) {
			if (k >= 0) {
				text = Keyboard.getKeyName(k);
			} else {
				// Undoes the offset from mouseClicked: a stored -100 shows the name of mouse
				// button 0.
				text = Mouse.getButtonName(k + 100);
			}
		}
		if (waitingForKey) {
			// The §l§o prefix draws the label bold and italic while waiting for a key.
			text = "" + '\u00a7' + "l" + '\u00a7' + "o" + text;
		}
		super.render();
		// Restores the stored value so the display name never replaces it.
		text = s;
	}
}
