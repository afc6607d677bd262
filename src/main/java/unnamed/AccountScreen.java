package unnamed;

import net.minecraft.client.cL;
import net.minecraft.client.jd;

import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.Display;

/**
 * The account manager, opened with InputManager.setInputHandler(new AccountScreen()): the saved accounts
 * (a click selects, a double click logs in), name and password fields, and Add, Remove, Log in, Back.
 */
public class AccountScreen extends AccountManagerGui {
    public int i_2 = Display.getWidth(), g = Display.getHeight(), selectedIndex = -1;
    public final cL o = jd.P().ak;
    private final AccountList list = new AccountList(this, jd.P());
    private final StringValue login = new StringValue(""), password = new StringValue("");
    private long lastClick;
    private float scroll;

    public AccountScreen() {
        super(null, 0, 0, Display.getWidth(), Display.getHeight(), false);
        init();
    }

    @Override
    public void init() {
        super.init();
        float x = i_2 / 2f - 200;
        children.add(new TextBox(this, "Name", login, "", 64, x, g - 62, 198, 28, 0, 0, true));
        children.add(new TextBox(this, "Password", password, "*", 64, x + 202, g - 62, 198, 28, 0, 0, true));
        String[] labels = {"Add", "Remove", "Log in", "Back"};
        for (int i = 0; i < labels.length; i++)
            children.add(new LabeledButton(this, labels[i], x + i * 101, g - 30, 98, 28, true, 4));
    }

    public void login(int index) {
        if (loggingIn)
            return;
        Account entry = accounts.get(index);
        entry.busy = loggingIn = true;
        new AccountSwitchThread(this, entry).start();
    }

    /** Draws the default background. */
    public void f() {
        DrawUtil.drawRect(0, 0, i_2, g, 0xC0101010);
    }

    /** Draws a string with shadow; the mod's own font stands in for the game's. */
    public void b(cL font, String text, int x, int y, int color) {
        DrawUtil.drawString(DrawUtil.fontSmall, text, x, y, color | 0xFF000000, true);
    }

    @Override
    public void onChildAction(Widget child) {
        if (!(child instanceof LabeledButton))
            return;
        boolean selected = selectedIndex >= 0 && selectedIndex < accounts.size();
        switch (((LabeledButton) child).label) {
            case "Add":
                if (!login.getValue().isEmpty()) {
                    accounts.add(new Account(login.getValue(), password.getValue(), login.getValue().contains("@") ? "" : login.getValue())); // an e-mail's user name is known after log-in
                    login.value = password.value = "";
                    ConfigFiles.saveAccounts();
                }
                break;
            case "Remove":
                if (selected) {
                    accounts.remove(selectedIndex);
                    ConfigFiles.saveAccounts();
                }
                break;
            case "Log in":
                if (selected)
                    login(selectedIndex);
                break;
            default:
                InputManager.setInputHandler(null);
        }
    }

    @Override
    public void onMouseClicked(boolean down, int button) {
        super.onMouseClicked(down, button);
        int mouseY = InputHandler.getMouseY(), index = (int) ((mouseY - 32 + scroll) / 36);
        if (down && button == 0 && mouseY >= 32 && mouseY < g - 64 && index < accounts.size()) {
            list.a(index, index == selectedIndex && System.currentTimeMillis() - lastClick < 400, InputHandler.getMouseX(), mouseY);
            lastClick = System.currentTimeMillis();
        }
    }

    @Override
    public void onKeyTyped(boolean down, int key, char keyChar) {
        super.onKeyTyped(down, key, keyChar);
        if (down && key == Keyboard.KEY_ESCAPE)
            InputManager.setInputHandler(null);
    }

    @Override
    public void onScroll(int amount) {
        super.onScroll(amount);
        scroll = Math.min(Math.max(0, scroll - amount / 120f * 36), Math.max(0, accounts.size() * 36 - (g - 96)));
    }

    @Override
    public void render() {
        list.b();
        DrawUtil.drawString(DrawUtil.font, "Accounts (" + accounts.size() + ")", i_2 / 2f - 60, 6, -1, true);
        DrawUtil.enableScissor(0, 32, i_2, g - 64);
        for (int i = 0; i < accounts.size(); i++) {
            int y = (int) (32 + i * 36 - scroll) + 2;
            if (list.a(i))
                DrawUtil.drawRect(i_2 / 2f - 110, y - 2, i_2 / 2f + 150, y + 34, 0x60FFFFFF);
            list.a(i, i_2 / 2 - 100, y, 32, InputHandler.getMouseX(), InputHandler.getMouseY());
        }
        DrawUtil.disableScissor();
        super.render();
    }
}
