package unnamed;

import net.minecraft.hv;

import org.lwjgl.input.Keyboard;

@Registration(PlayerActionEvent.class)
public class ZootModule extends Module {

    public ZootModule() {
        super("Zoot", "Remove bad potion effects and fire damage faster", Category.MOVEMENT, Keyboard.KEY_NONE);
        this.settings.add(new Setting("Fire", "Remove fire damage faster", new DataValue[]{new BooleanOption(true)}, new Setting[0]));
        this.settings.add(new Setting("Potion Effects", "Remove bad potion effects faster", new DataValue[]{new BooleanOption(true)}, new Setting[0]));
    }

    @Override
    public void onEvent(Widget2 event) {
        if (event instanceof PlayerActionEvent) {
            PlayerActionEvent actionEvent = (PlayerActionEvent) event;
            switch (actionEvent.phase) {
                case post:
                    // only act while there are potion effects or the player is burning, as far as each option asks
                    if ((this.mc.b3.x().isEmpty() || !SettingsManager.getSetting(this.settings, "potioneffects").getBooleanValue())
                            && (!this.mc.b3.U() || !SettingsManager.getSetting(this.settings, "fire").getBooleanValue())) {
                        return;
                    }
                    break;
                default:
                    return;
            }
            // send extra packets so effects and fire wear off faster
            for (int i = 0; i < 20; i++) {
                this.mc.b3.ck.a(new hv());
            }
        }
    }
}
