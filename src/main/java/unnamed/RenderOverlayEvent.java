package unnamed;

public class RenderOverlayEvent extends Widget2 {
    public RenderOverlayEvent(EventPhase phase) {
        super(phase);
    }
}
