package unnamed;

import java.util.Iterator;

import net.minecraft.gW;
import net.minecraft.iQ;
import net.minecraft.xk;

import org.lwjgl.input.Keyboard;

@Registration(EntityEvent.class)
public class InteractModule extends Module {
    public InteractModule() {
        super("Interact", "Interact with all entities around you", Category.PLAYER, Keyboard.KEY_NONE);
        settings.add(new Setting("Range", "Interact range", DataValue.makeFloats(8.0F, 1.0F, 8.0F, 1.0F), new Setting[0]));
    }

    @Override
    public void onEvent(Widget2 event) {
        float range = SettingsManager.getSetting(settings, "range").getFloatValue().intValue();

        if (event instanceof EntityEvent) {
            EntityEvent entityEvent = (EntityEvent)event;

            switch (entityEvent.phase) {
                case post:
                    Iterator iterator = mc.p.s().iterator();

                    while (iterator.hasNext()) {
                        Object o = iterator.next();
                        if (o instanceof xk && o != mc.b3) {
                            xk entity = (xk)o;
                            if (mc.b3.j(entity) < range) {
                                mc.b3.ck.a(new gW(entity, iQ.INTERACT));
                            }
                        }
                    }
                    break;
                default:
                    break;
            }
        }

    }
}
