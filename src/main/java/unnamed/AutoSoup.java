package unnamed;

import net.minecraft.client.ka;
import net.minecraft.eA;
import net.minecraft.mJ;
import net.minecraft.rs;
import net.minecraft.w9;

import org.lwjgl.input.Keyboard;

@Registration({WalkingUpdateEvent.class, PlayerActionEvent.class})
public class AutoSoup extends Module {

    private int previousSlot;
    private boolean swapped;
    private final Stopwatch delayTimer = new Stopwatch();
    private final Stopwatch clickTimer = new Stopwatch();

    public AutoSoup() {
        super("Auto Soup", "Automatically eat soups (requires SoupPvP)", Category.COMBAT, Keyboard.KEY_NONE);

        settings.add(new Setting("Health", "Health to eat soups below", DataValue.makeFloats(5f, 0f, 10f, 0.5f), new Setting[0]));
        settings.add(new Setting("Delay", "Soup eat delay period (s)", DataValue.makeFloats(0.5f, 0f, 2f, 0.01f), new Setting[0]));
    }


    @Override
    public String getName() {
        if (GameState.isInGame()) {
            int count = 0;

            for (int i = 9; i <= 35; i++) {
                w9 slot = mc.b3.b2.b(i);
                if (!slot.c())
                    continue;

                rs item = slot.f().r();
                if (item == mJ.B)
                    count++;
            }

            return super.getName() + " " + '\u00a7' + "8(" + '\u00a7' + "a" + count + '\u00a7' + "8)";
        }

        return super.getName();
    }

    @Override
    public void onEvent(Widget2 event) {
        float healthRequired = SettingsManager.getSetting(settings, "health").getFloatValue();
        float delay = SettingsManager.getSetting(settings, "delay").getFloatValue();

        if (event instanceof PlayerActionEvent) {
            PlayerActionEvent actionEvent = (PlayerActionEvent) event;

            switch (actionEvent.phase) {
                case pre: {
                    if (!clickTimer.hasElapsed(0.08f))
                        return;
                    if (mc.e instanceof ka)
                        return;

                    int emptySlot = findEmptyHotbarSlot();
                    if (emptySlot == -1)
                        return;
                    int soupSlot = findSoupSlot();
                    if (soupSlot == -1)
                        return;

                    mc.aP.a(mc.b3.b2.b, soupSlot, emptySlot - 36, 2, mc.b3);
                    clickTimer.reset();
                }
            }
        }

        else if (event instanceof WalkingUpdateEvent) {
            WalkingUpdateEvent walkingEvent = (WalkingUpdateEvent) event;

            int soupSlot = findHotbarSoupSlot();
            boolean eat = mc.b3.b() / 2f < healthRequired && delayTimer.hasElapsed(delay) && soupSlot != -1;

            switch(walkingEvent.phase) {
                case pre: {
                    previousSlot = mc.b3.b5.b;
                    if (!eat)
                        return;

                    mc.b3.b5.b = soupSlot - 36;
                    mc.b3.ck.a(new eA(mc.b3.b5.b));

                    swapped = true;
                    delayTimer.reset();
                    break;
                }
                case post: {
                    if (!swapped)
                        return;

                    mc.aP.a(mc.b3, mc.p, mc.b3.o_2());

                    mc.b3.b5.b = previousSlot;
                    swapped = false;
                    break;
                }
            }
        }
    }



    private int findSoupSlot() {
        for (int i = 9; i <= 35; i++) {
            w9 slot = mc.b3.b2.b(i);
            if (!slot.c())
                continue;
            rs item = slot.f().r();

            if (item == mJ.B)
                return i;
        }

        return -1;
    }

    private int findHotbarSoupSlot() {
        for (int i = 36; i <= 44; i++) {
            w9 slot = mc.b3.b2.b(i);
            if (!slot.c())
                continue;
            rs item = slot.f().r();

            if (item == mJ.B)
                return i;
        }

        return -1;
    }

    private int findEmptyHotbarSlot() {
        for (int i = 36; i <= 44; i++) {
            w9 slot = mc.b3.b2.b(i);
            if (!slot.c())
                return i;
            rs item = slot.f().r();

            if (item == mJ.aJ)
                return i;
        }

        return -1;
    }
}
