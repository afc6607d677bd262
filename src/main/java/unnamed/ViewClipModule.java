package unnamed;

@Registration({})
public class ViewClipModule extends Module {
    public ViewClipModule() {
        super("View Clip", "Let the third person camera pass through blocks", Category.RENDER, 0);
    }
}
