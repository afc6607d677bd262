/*
 * Keeps a process-wide list of messages in a copy-on-write list, so iteration in isSpam is not
 * disturbed by concurrent adds or removes. Adding and removing each log a chat line and save the
 * list through ConfigFiles. Matching ignores case.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import net.minecraft.client.jd;

public class SpamManager {

	public static List<String> spamMessages;
	private static final jd client;

	static {
		client = jd.P();
		SpamManager.spamMessages = new CopyOnWriteArrayList<>();
	}

	public static void addSpam(String message) {
		ChatMessages.logMessage("Added '[v]" + message + "[t]' to spam", new Object[0]);
		SpamManager.spamMessages.add(message);
		ConfigFiles.saveSpam();
	}

	public static boolean isSpam(String message) {
		Iterator<String> iterator = SpamManager.spamMessages.iterator();
		while (iterator.hasNext()) {
			String msg = iterator.next();
			if (msg.equalsIgnoreCase(message)) {
				return true;
			}
		}
		return false;
	}

	public static void removeSpam(String message) {
		if (isSpam(message)) {
			ChatMessages.logMessage("Removed '[v]" + message + "[t]' from spam", new Object[0]);
			// Removes every case-insensitive match, so differently cased duplicates that addSpam
			// let in go together.
			SpamManager.spamMessages.removeIf(message::equalsIgnoreCase);
			ConfigFiles.saveSpam();
			if (!FriendManager.flowFlag) {
				return;
			}
		}
		ChatMessages.logMessage("'[v]" + message + "[t]' is not a spam message", new Object[0]);
	}
}
