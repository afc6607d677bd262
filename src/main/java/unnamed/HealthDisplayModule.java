package unnamed;

import net.minecraft.client.hW;

import org.lwjgl.input.Keyboard;

@Registration(RenderOverlayEvent.class)
public class HealthDisplayModule extends Module {
    public HealthDisplayModule() {
        super("Health Display", "Show your health under the crosshair", Category.RENDER, Keyboard.KEY_NONE);
    }

    @Override
    public void onEvent(Widget2 event) {
        if (event instanceof RenderOverlayEvent && event.phase == EventPhase.pre) {
            hW res = new hW(mc, mc.C, mc.b4);
            String health = String.valueOf(Math.round(mc.b3.b() * 10F) / 10F);
            int color = ColorUtil.blend(-16711936, -65536, Math.min(1F, mc.b3.b() / mc.b3.a_4()));
            mc.ak.a(health, res.d() / 2F - mc.ak.c(health) / 2F, res.c() / 2F + 8F, color);
        }
    }
}
