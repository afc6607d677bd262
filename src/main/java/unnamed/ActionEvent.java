package unnamed;

public class ActionEvent extends Widget2 {
    /**
     * Construct an event with the given phase.
     *
     * @param phase     Event phase
     */
    public ActionEvent(EventPhase phase) {
        super(phase);
    }
}
