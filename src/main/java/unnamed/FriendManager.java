package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class FriendManager {
    public static final List<String> friends = new CopyOnWriteArrayList<>();
    public static boolean flowFlag;

    public static boolean isFriend(String name) {
        for (String f : friends) if (f.equalsIgnoreCase(name)) return true;
        return false;
    }

    public static void addFriend(String name) {
        friends.add(name);
    }

    public static void removeFriend(String name) {
        friends.removeIf(f -> f.equalsIgnoreCase(name));
    }
}
