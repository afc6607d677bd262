package unnamed;

import org.lwjgl.input.Keyboard;

@Registration({})
public class XrayModule extends Module {
    public XrayModule() {
        super("Xray", "See the blocks of the xray filter through walls", Category.RENDER, Keyboard.KEY_NONE);
    }

    // the world renderer reads the block filter while this is on, so its chunks are rebuilt on each switch
    @Override
    public void enable() {
        super.enable();
        if (mc.bh != null)
            mc.bh.v();
    }

    @Override
    public void disable() {
        super.disable();
        if (mc.bh != null)
            mc.bh.v();
    }
}
