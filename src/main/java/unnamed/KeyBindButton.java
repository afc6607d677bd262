package unnamed;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;

public class KeyBindButton extends SettingElement {
	public boolean waitingForKey;

	public KeyBindButton(Widget parent, Setting setting, float x, float y, float width, float height) {
		super(parent, setting, x, y, width, height);
		init();
	}

	@Override
	public void keyTyped(boolean down, int keyCode, char keyChar) {
		// fallThrough is read before the superclass handles the key and is used for the whole switch
		// below.
		boolean fallThrough = ExpandableRow.flowFlag;
		super.keyTyped(down, keyCode, keyChar);
		if (!down) {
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
				if (!fallThrough) {
					break;
				}
			}
			case Keyboard.KEY_ESCAPE: {
				if (!fallThrough) {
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
	public void mouseClicked(boolean down, int mouseButton) {
		super.mouseClicked(down, mouseButton);
		if (down && waitingForKey) {
			// Mouse buttons are stored as negative codes offset by 100
			setting.values[0].value = mouseButton - 100;
			waitingForKey = false;
			if (!ExpandableRow.flowFlag) {
				return;
			}
		}
		if (waitingForKey || !down) {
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
		String stored = text;
		int key = -1;
		try {
			// Text that is not a number leaves key at -1 and is shown unchanged.
			key = Integer.parseInt(text);
		} catch (Exception e) {
		}
		if (key != -1) {
			if (key >= 0) {
				text = Keyboard.getKeyName(key);
			} else {
				// Undoes the offset from mouseClicked: a stored -100 shows the name of mouse
				// button 0.
				text = Mouse.getButtonName(key + 100);
			}
		}
		if (waitingForKey) {
			// The §l§o prefix draws the label bold and italic while waiting for a key.
			text = "" + '\u00a7' + "l" + '\u00a7' + "o" + text;
		}
		super.render();
		// Restores the stored value so the display name never replaces it.
		text = stored;
	}
}
