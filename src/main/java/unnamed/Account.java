package unnamed;

import net.minecraft.client.jd;

/** A saved account: the log-in name (a user name or e-mail), its password (empty for offline) and the last known user name. */
public class Account {
    public String login, password, username;
    public volatile boolean busy;

    public Account(String login, String password, String username) {
        this.login = login;
        this.password = password;
        this.username = username;
    }

    /** Logs in through AccountLogin and takes the session's user name on success. */
    public void logIn() {
        if (AccountLogin.login(login, password) != 0)
            username = jd.P().bp.d();
        ConfigFiles.saveAccounts(); // AccountSwitchThread reloads the accounts from the file next
    }
}
