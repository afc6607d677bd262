package unnamed;

import net.minecraft.hv;

import org.lwjgl.input.Keyboard;

@Registration(PlayerActionEvent.class)
public class FastUseModule extends Module {
    public FastUseModule() {
        super("Fast Use", "Eat, drink and draw bows faster", Category.PLAYER, Keyboard.KEY_NONE);
        settings.add(new Setting("Packets", "Extra packets sent each tick while using an item", DataValue.makeFloats(20F, 1F, 40F, 1F), new Setting[0]));
    }

    @Override
    public void onEvent(Widget2 event) {
        if (event instanceof PlayerActionEvent && event.phase == EventPhase.pre && mc.b3.y_3() && mc.b3.n_2) {
            int packets = SettingsManager.getSetting(settings, "packets").getFloatValue().intValue();
            for (int i = 0; i < packets; i++)
                mc.b3.ck.a(new hv());
        }
    }
}
