/*
 * Event carrying a phase plus the entity and item involved, both as public mutable fields.
 */
package unnamed;

import net.minecraft.wy;
import net.minecraft.zL;

public class EntityItemEvent extends Widget2
{
    public wy entity;
    public zL item;
    
    public EntityItemEvent(final EventPhase phase, final wy entity, final zL item) {
        super(phase);
        this.entity = entity;
        this.item = item;
    }
}
