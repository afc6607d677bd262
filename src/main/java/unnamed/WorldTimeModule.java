package unnamed;

import org.lwjgl.input.Keyboard;

@Registration(PlayerActionEvent.class)
public class WorldTimeModule extends Module {
    public WorldTimeModule() {
        super("World Time", "Change the time of day you see", Category.WORLD, Keyboard.KEY_NONE);
        settings.add(new Setting("Time", "Time of day in ticks", DataValue.makeFloats(6000F, 0F, 24000F, 500F), new Setting[0]));
    }

    @Override
    public void onEvent(Widget2 event) {
        if (event instanceof PlayerActionEvent && event.phase == EventPhase.pre)
            mc.p.b(SettingsManager.getSetting(settings, "time").getFloatValue().longValue());
    }
}
