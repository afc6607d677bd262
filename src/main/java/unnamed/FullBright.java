package unnamed;

import org.lwjgl.input.Keyboard;

@Registration({PlayerActionEvent.class})
public class FullBright
extends Module {
    public FullBright() {
        super("Full Bright", "Allow you to see in the dark", Category.RENDER, Keyboard.KEY_NONE);
    }

    @Override
    public void onTick() {
        // Ease the gamma towards full brightness while active, otherwise back to the game's setting
        float smoothTarget = this.enabledSetting.getValue() ? 10.0F : this.mc.i.bm;
        gamma += (smoothTarget - gamma) / smoothSpeed;
    }
    private final float smoothSpeed = 5.0F;
    public static float gamma;

}
