package unnamed;

public class PhaseEvent extends Widget2 {
    public PhaseEvent(EventPhase phase) {
        super(phase);
    }
}
