package unnamed;

import net.minecraft.wy;

public class BlockBreakEvent extends Widget2 {
    public wy pos;

    public BlockBreakEvent(EventPhase phase, wy pos) {
        super(phase);
        this.pos = pos;
    }
}
