package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.Display;

public class MainScreen extends Widget {

    public static List<GuiPanel> panels = new ArrayList<>();

    static {
        int i = 0;

        for(Category category : Category.values()) {
            panels.add(new CategoryPanel(null, category, 16 + (i % 3 * 216), 16 + (i / 3 * 48), 200, 32));
            i++;
        }

        panels.add(new SettingsPanel(null, 16 + (i % 3 * 216), 16 + (i / 3 * 48), 200, 32));
    }

    public MainScreen() {
        super(null, 0, 0, Display.getWidth(), Display.getHeight(), false);
        this.init();
    }

    @Override
    public void init() {
        super.init();

        this.children.addAll(panels);
    }

    @Override
    public void update() {
        this.x = 0;
        this.y = 0;
        this.width = Display.getWidth();
        this.height = Display.getHeight();

        super.update();
    }

    @Override
    public void onKeyTyped(boolean down, int key, char keyChar) {
        super.onKeyTyped(down, key, keyChar);

        if(down) {

            if(key == Keyboard.KEY_ESCAPE) {
                InputManager.setInputHandler(this.parent);
            }

        }
    }

    @Override
    public void onMouseClicked(boolean down, int button) {
        super.onMouseClicked(down, button);
    }

    @Override
    public void onScroll(int amount) {
        super.onScroll(amount);
    }

    @Override
    public void onChildAction(Widget child) {

    }

    @Override
    public void render() {
        final boolean lightTheme = SettingsManager.getSetting(ClientOptions.options, "guitheme").getStringValue().toUpperCase().equalsIgnoreCase(Theme.STANDARDL.title);

        DrawUtil.drawRect(0, 0, Display.getWidth(), Display.getHeight(), ColorUtil.withAlpha(0xff000000, lightTheme ? 0.25f : 0.75f));
        super.render();
    }
}
