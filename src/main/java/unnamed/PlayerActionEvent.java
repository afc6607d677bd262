package unnamed;

public class PlayerActionEvent extends Widget2 {

    public PlayerActionEvent(EventPhase phase) {
        super(phase);
    }
}
