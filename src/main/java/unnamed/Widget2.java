package unnamed;

public class Widget2
{
    public EventPhase phase;
    public static boolean suppressed;
    public boolean dirty;
    
    public Widget2(final EventPhase phase) {
        this.phase = phase;
    }
    
        
        public void markDirty() {
        this.dirty = true;
    }
}
