package unnamed;

public class MouseHelper extends InputHandler {
}
