package unnamed;

public class WidgetAdapter extends Widget2 {
	public WidgetAdapter(EventPhase phase) {
		super(phase);
	}
}
