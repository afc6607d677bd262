package unnamed;

public class StageEvent extends Widget2 {
    /**
     * Construct an event with the given phase.
     *
     * @param phase     Event phase
     */
    public StageEvent(EventPhase phase) {
        super(phase);
    }
}
