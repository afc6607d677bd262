package unnamed;

public class WalkingUpdateEvent extends Widget2 {
    public WalkingUpdateEvent(EventPhase phase) {
        super(phase);
    }
}
