package unnamed;

import org.lwjgl.input.Keyboard;

@Registration({})
public class VaticItem extends Module {
	public VaticItem() {
		super("Vatic Item", "Change rendered item properties", Category.MISC, Keyboard.KEY_NONE);
		this.settings.add(new Setting("Size", "Resize your held item", DataValue.makeFloats(100.0f, 10.0f, 100.0f, 1.0f), new Setting[0]));
		this.settings.add(new Setting("Spin", "Item spin speed", DataValue.makeFloats(20.0f, 0.0f, 40.0f, 1.0f), new Setting[0]));
	}
}
