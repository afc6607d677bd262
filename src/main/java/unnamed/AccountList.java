package unnamed;

import net.minecraft.client.gI;
import net.minecraft.client.jd;

class AccountList extends gI {
    final AccountScreen gui;

    public AccountList(AccountScreen gui, jd minecraft) {
        super(minecraft, gui.i_2, gui.g, 32, gui.g - 64, 36);
        this.gui = gui;
    }

    @Override
    protected int j() {
        return gui.accounts.size();
    }

    @Override
    protected void a(int index, boolean doubleClick, int mouseX, int mouseY) {
        gui.selectedIndex = index;
        boolean valid = gui.selectedIndex >= 0 && gui.selectedIndex < j();
        if (doubleClick && valid) {
            gui.login(index);
        }
    }

    @Override
    protected boolean a(int index) {
        return index == gui.selectedIndex;
    }

    @Override
    protected int f() {
        return gui.accounts.size() * 36;
    }

    @Override
    protected void b() {
        gui.f();
    }

    @Override
    protected void a(int index, int x, int y, int slotHeight, int mouseX, int mouseY) {
        Account entry = gui.accounts.get(index);
        String login = entry.login;
        String username = entry.username;
        if (login.contains("@")) {
            String[] parts = login.split("@");
            String localPart = parts[0];
            String server = "@" + parts[1];
            if (localPart.length() > 2) {
                // keep the first and last character of the local part, mask the rest
                String firstLetter = localPart.substring(0, 1);
                String lastLetter = localPart.substring(localPart.length() - 1);
                String between = "";
                int i = 0;
                while (true) {
                    if (i >= localPart.length() - 2) {
                        login = (firstLetter + between + lastLetter) + server;
                        break;
                    }
                    between += "*";
                    i++;
                }
            }
        }
        DrawUtil.drawTexture(TextureCache.getHead(entry.username), x, y, x + 32, y + 32, -1);
        if (entry.busy) {
            DrawUtil.drawRect(x - 8, y - 2, x - 4, y + slotHeight + 2, -256);
        } else if (entry.username.equalsIgnoreCase(b.bp.d())) {
            DrawUtil.drawRect(x - 8, y - 2, x - 4, y + slotHeight + 2, -16711936);
        }
        gui.b(gui.o, login, x + 34, y + slotHeight / 2 - gui.o.c - 2, 16777215);
        gui.b(gui.o, username, x + 34, y + slotHeight / 2 + 2, 8421504);
    }
}
