package unnamed;

import net.minecraft.dZ;
import net.minecraft.zG;

import org.lwjgl.input.Keyboard;

@Registration({BlockEvent.class})
public class SpeedMine extends Module {
	public SpeedMine() {
		super("Speed Mine", "Mine blocks faster", Category.PLAYER, Keyboard.KEY_NONE);
		this.settings.add(new Setting("Mode", "Speed mine mode", DataValue.makeStrings(0, "Normal", "Packet"), new Setting[0]));
	}

	@Override
	public void onEvent(Widget2 event) {
		String mode = SettingsManager.getSetting(this.settings, "mode").getStringValue();
		if (event instanceof BlockEvent) {
			BlockEvent blockAccessEvent = (BlockEvent)event;
			switch (blockAccessEvent.phase) {
			case pre:
				if (mode.equalsIgnoreCase("packet")) {
					this.mc.b3.I_3();
					this.mc.b3.ck.a(new zG(dZ.START_DESTROY_BLOCK,
							blockAccessEvent.entity, blockAccessEvent.item));
					this.mc.b3.I_3();
					this.mc.b3.ck.a(new zG(dZ.STOP_DESTROY_BLOCK,
							blockAccessEvent.entity, blockAccessEvent.item));
				}
			default:
			}
		}
	}
}
