package unnamed;

import net.minecraft.client.jd;

/** A saved account: the log-in name (a user name or e-mail), its password (empty for offline) and the last known user name. */
public class ValueEntry {
    public String name, password, displayName;
    public volatile boolean busy;

    public ValueEntry(String name, String password, String displayName) {
        this.name = name;
        this.password = password;
        this.displayName = displayName;
    }

    /** Logs in through AccountLogin and takes the session's user name on success. */
    public void refresh() {
        if (AccountLogin.login(name, password) != 0)
            displayName = jd.P().bp.d();
        ConfigFiles.saveAccounts(); // AccountSwitchThread reloads the accounts from the file next
    }
}
