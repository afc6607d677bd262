/*
 * Pairs an xk item with start and end offsets and the span between them.
 */
package unnamed;

import net.minecraft.xk;

public class EntryElement extends Widget2
{
    public xk item;
    public float startOffset;
    public float endOffset;
    public float range;
    
    public EntryElement(final EventPhase phase, final xk item, final float startOffset, final float endOffset) {
        super(phase);
        this.item = item;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        // range is computed once here, so start 2 and end 5 give 3. Later changes to either offset
        // do not update it.
        this.range = endOffset - startOffset;
    }
    
}
