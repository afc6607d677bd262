/*
 * Holds an EventPhase and a per-instance cancelled flag, plus a static suppressed flag shared by
 * every instance.
 */
package unnamed;

public class Widget2
{
    public EventPhase phase;
    public static boolean suppressed;
    public boolean cancelled;
    
    public Widget2(final EventPhase phase) {
        this.phase = phase;
    }

    /**
     * This only sets the flag, and nothing here clears it again.
     */
    public void cancel() {
        this.cancelled = true;
    }
}
