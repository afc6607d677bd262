package unnamed;

public class LivingUpdateEvent extends Widget2 {
    /**
     * Construct an event with the given phase.
     *
     * @param phase     Event phase
     */
    public LivingUpdateEvent(EventPhase phase) {
        super(phase);
    }
}
