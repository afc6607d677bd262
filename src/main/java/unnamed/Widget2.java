package unnamed;

public class Widget2
{
    public EventPhase phase;
    public EventPhase owner, type, state;
    public static boolean suppressed;
    public boolean dirty, cancelled;
    
    public Widget2(final EventPhase phase) {
        this.phase = phase;
    }
    
        
        public void markDirty() {
        this.dirty = this.cancelled = true;
    }

    public void cancel() {
        this.markDirty();
    }
}
