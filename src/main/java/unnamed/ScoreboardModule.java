package unnamed;

@Registration({})
public class ScoreboardModule extends Module {
    public ScoreboardModule() {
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
    public void markDirty() {
        super.markDirty();
        if (mc.bh != null)
            mc.bh.v();
    }
}
