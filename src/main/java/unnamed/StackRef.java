/*
 * Holds one zk stack alongside the EventPhase passed to its Widget2 superclass.
 */
package unnamed;

import net.minecraft.zk;

public class StackRef extends Widget2
{
    public zk stack;
    
    public StackRef(final EventPhase phase, final zk stack) {
        super(phase);
        this.stack = stack;
    }
    
}
