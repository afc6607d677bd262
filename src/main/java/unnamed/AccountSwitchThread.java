/*
 * Logs an account in off the calling thread, then clears its busy flag and the GUI's loggingIn
 * flag and reloads the accounts.
 */
package unnamed;

class AccountSwitchThread extends Thread {
	AccountSwitchThread(final AccountManagerGui gui, final Account account) {
		this.accountManagerGui = gui;
		this.account = account;
	}

	public void run() {
		this.account.logIn();
		this.account.busy = false;
		this.accountManagerGui.loggingIn = false;
		ConfigFiles.loadAccounts();
	}

	final AccountManagerGui accountManagerGui;
	private final Account account;
}
