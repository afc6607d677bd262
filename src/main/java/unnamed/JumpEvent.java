package unnamed;

public class JumpEvent extends Widget2 {
	public JumpEvent(EventPhase phase) {
		super(phase);
	}
}
