/*
 * Holds one xv target alongside the EventPhase passed to its Widget2 superclass.
 */
package unnamed;

import net.minecraft.xv;

public class ComponentRef extends Widget2
{
    public xv target;
    
    public ComponentRef(final EventPhase phase, final xv target) {
        super(phase);
        this.target = target;
    }
    
}
