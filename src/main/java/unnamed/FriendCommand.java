package unnamed;

public class FriendCommand extends Command {

    public FriendCommand() {
        super("friend", "Add or remove friends", "friend <list | clear | add <name> | remove <name>>");
    }

    @Override
    public void execute(String[] args) throws CommandException {
        if (args.length == 1 && args[0].equalsIgnoreCase("list")) {
            if (FriendManager.friends.isEmpty()) {
                ChatMessages.logMessage("You have not added any friends");
                return;
            }
            ChatMessages.logMessage("Friends [v][[c]" + FriendManager.friends.size() + "[v]][t]:");
            for (String friend : FriendManager.friends) {
                ChatMessages.logMessage("  [n]" + friend);
            }
        } else if (args.length == 1 && args[0].equalsIgnoreCase("clear")) {
            FriendManager.friends.clear();
            ChatMessages.logMessage("Friends cleared");
        } else if (args.length == 2 && args[0].equalsIgnoreCase("add")) {
            if (FriendManager.isFriend(args[1])) {
                ChatMessages.logMessage("'[v]" + args[1] + "[t]' is already your friend");
                return;
            }
            FriendManager.addFriend(args[1]);
            ChatMessages.logMessage("Added '[v]" + args[1] + "[t]' to your friends");
        } else if (args.length == 2 && args[0].equalsIgnoreCase("remove")) {
            if (!FriendManager.isFriend(args[1])) {
                ChatMessages.logMessage("'[v]" + args[1] + "[t]' is not your friend");
                return;
            }
            FriendManager.removeFriend(args[1]);
            ChatMessages.logMessage("Removed '[v]" + args[1] + "[t]' from your friends");
        } else {
            throw args.length == 1 || args.length == 2 ? new InvalidValueException() : new ArgCountException();
        }
    }
}
