package unnamed;

import net.minecraft.ys;

import org.lwjgl.input.Keyboard;

@Registration({PlayerActionEvent.class})
public class SpectateModule extends Module {
	
	public SpectateModule() {
		super("Spectate", "Spectate other players", Category.PLAYER, Keyboard.KEY_NONE);
		this.settings.add(new Setting("Player", "Player to spectate", new DataValue[]{new StringValue("")}, new Setting[0]));
	}

	@Override
	public void disable() {
		this.mc.a(this.mc.b3);
		super.disable();
	}

	@Override
	public String getName() {
		if (this.enabledSetting.getValue()) {
			return super.getName() + " " + '\u00a7' + "8(" + '\u00a7' + "" + SettingsManager.getSetting(this.settings, "player").getStringValue() + '\u00a7' + "8" + ")";
		} else {
			return super.getName();
		}
	}

	@Override
	public void onEvent(Widget2 event) {
		String player = SettingsManager.getSetting(this.settings, "player").getStringValue();
		if (event instanceof PlayerActionEvent) {
			PlayerActionEvent playerActionEvent = (PlayerActionEvent)event;
			switch (playerActionEvent.phase) {
			case pre:
				ys target = null;
				if ((target = this.mc.p.b(player)) != null) {
					this.mc.a(target);
				} else {
					this.mc.a(this.mc.b3);
				}
				break;
			default:
			}
		}
	}
}
