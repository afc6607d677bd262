package unnamed;

public class DeathEvent extends Widget2 {
    public DeathEvent(EventPhase phase) {
        super(phase);
    }
}
