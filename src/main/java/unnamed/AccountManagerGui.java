package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The account manager screen's base: the saved accounts and whether a log-in is running. */
public class AccountManagerGui extends Widget {
    public static final List<Account> accounts = new CopyOnWriteArrayList<>();
    public volatile boolean loggingIn;

    public AccountManagerGui(Widget parent, float x, float y, float width, float height, boolean clickable) {
        super(parent, x, y, width, height, clickable);
    }
}
