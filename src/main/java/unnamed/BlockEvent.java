package unnamed;

import net.minecraft.wy;
import net.minecraft.zL;

public class BlockEvent extends EntityItemEvent {
    public BlockEvent(EventPhase phase, wy entity, zL item) {
        super(phase, entity, item);
    }
}
