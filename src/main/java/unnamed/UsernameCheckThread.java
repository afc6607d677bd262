package unnamed;

import java.util.Iterator;
import java.util.List;

class UsernameCheckThread extends Thread {
    private final String[] args;
    final LookupCommand owner;

    UsernameCheckThread(LookupCommand owner, String[] args) {
        this.owner = owner;
        this.args = args;
    }

    @Override
    public void run() {
        boolean loopFlag = HelpCommand.loopFlag;
        List<String> names = NameLookup.getNameHistory(this.args[0]);
        if (!names.isEmpty() && names.size() > 1) {
            Iterator<String> iterator = names.iterator();
            boolean skipCheck = loopFlag;

            while (skipCheck || iterator.hasNext()) {
                skipCheck = false;
                String name = iterator.next();
                ChatMessages.logMessage("  [n]" + name);
            }

            if (loopFlag) {
                ChatMessages.logMessage("[e]User has not changed their username");
            }
        } else {
            ChatMessages.logMessage("[e]User has not changed their username");
        }

        this.owner.loading = false;
    }
}
