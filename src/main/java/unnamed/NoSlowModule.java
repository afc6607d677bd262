package unnamed;

import net.minecraft.dZ;
import net.minecraft.wy;
import net.minecraft.zG;
import net.minecraft.zL;

import org.lwjgl.input.Keyboard;

@Registration({ComponentRef.class, PlayerActionEvent.class, StackRef.class})
public class NoSlowModule extends Module {
    public NoSlowModule() {
        super("No Slow", "Prevent slowing down", Category.PLAYER, Keyboard.KEY_NONE);
    }

    @Override
    public void onEvent(Widget2 event) {
        if (event instanceof ComponentRef) {
            ComponentRef attack = (ComponentRef)event;
            switch (attack.phase) {
                case pre:
                    if (!mc.b3.y_3()) {
                        return;
                    }

                    mc.w().c().a(new zG(dZ.RELEASE_USE_ITEM, wy.h, zL.DOWN), null);
                    break;
                case post:
                    if (!mc.b3.y_3()) {
                        return;
                    }

                    mc.w().c().a(new net.minecraft.r(mc.b3.b5.k()), null);
                    break;
                default:
                    break;
            }
        } else if (event instanceof PlayerActionEvent) {
            PlayerActionEvent actionEvent = (PlayerActionEvent)event;
            switch (actionEvent.phase) {
                case pre:
                    if (!mc.b3.y_3()) {
                        return;
                    }

                    mc.w().c().a(new zG(dZ.RELEASE_USE_ITEM, wy.h, zL.DOWN), null);
                    break;
                case post:
                    if (!mc.b3.y_3()) {
                        return;
                    }

                    mc.w().c().a(new net.minecraft.r(mc.b3.b5.k()), null);
                    break;
                default:
                    break;
            }
        } else {
            if (!(event instanceof StackRef)) {
                return;
            }

            StackRef packet = (StackRef)event;
            switch (packet.phase) {
                case send:
                    if (packet.stack instanceof net.minecraft.r && mc.b3.y_3()) {
                        packet.cancel();
                        return;
                    }
                    break;
                default:
                    break;
            }
        }

    }
}
