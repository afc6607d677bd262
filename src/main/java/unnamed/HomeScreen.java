package unnamed;

import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.Display;

/** The home theme's first screen: a tile per category (opens its SettingsScreen) and one for the client settings. */
public class HomeScreen extends Widget {
    public HomeScreen() {
        super(null, 0, 0, 0, 0, true);
        init();
    }

    @Override
    public void init() {
        width = 600;
        height = 300;
        x = (int) (Display.getWidth() / 2f - width / 2);
        y = (int) (Display.getHeight() / 2f - height / 2);
        super.init();
        Category[] categories = Category.values();
        for (int i = 0; i <= categories.length; i++)
            children.add(new LabeledButton(this, i < categories.length ? categories[i].title : "Settings", x + i % 4 * 150 + 1, y + i / 4 * 150 + 1, 148, 148, true, 4));
    }

    @Override
    public void onKeyTyped(boolean down, int key, char keyChar) {
        super.onKeyTyped(down, key, keyChar);
        if (down && key == Keyboard.KEY_ESCAPE)
            InputManager.setInputHandler(null);
    }

    @Override
    public void onChildAction(Widget child) {
        if (!(child instanceof LabeledButton))
            return;
        for (Category category : Category.values())
            if (category.title.equals(((LabeledButton) child).label)) {
                InputManager.setInputHandler(new SettingsScreen(category));
                return;
            }
        InputManager.setInputHandler(new OptionsScreen(ClientOptions.options));
    }

    @Override
    public void render() {
        DrawUtil.drawRect(x - 10, y - 10, x + width + 10, y + height + 10, ColorUtil.withAlpha(0xff404040, 1));
        super.render();
        for (Widget widget : children)
            DrawUtil.drawRect(widget.x, widget.y, widget.x + widget.width, widget.y + widget.height, ColorUtil.withAlpha(ColorUtil.getThemeColor(), widget.hoverProgress / 3));
    }
}
