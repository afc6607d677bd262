package unnamed;

public class ActionEvent2 extends ActionEvent {
    public ActionEvent2(EventPhase phase) {
        super(phase);
    }
}
