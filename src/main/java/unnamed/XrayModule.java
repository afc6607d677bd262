package unnamed;

@Registration({})
public class XrayModule extends Module {
    public XrayModule() {
        super("Xray", "See the blocks of the xray filter through walls", Category.RENDER, 0);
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
