package unnamed;

import org.lwjgl.input.Keyboard;

@Registration(PlayerActionEvent.class)
public class SpamModule extends Module {
    private final Stopwatch timer = new Stopwatch();
    private int index;

    public SpamModule() {
        super("Spam", "Send your spam messages over and over", Category.MISC, Keyboard.KEY_NONE);
        settings.add(new Setting("Delay", "Time between messages (s)", DataValue.makeFloats(2F, 0.1F, 10F, 0.1F), new Setting[0]));
    }

    @Override
    public void onEvent(Widget2 event) {
        if (event instanceof PlayerActionEvent && event.phase == EventPhase.pre && !SpamManager.spamMessages.isEmpty()
                && timer.hasElapsed(SettingsManager.getSetting(settings, "delay").getFloatValue())) {
            mc.b3.d(SpamManager.spamMessages.get(index++ % SpamManager.spamMessages.size()));
            timer.reset();
        }
    }
}
