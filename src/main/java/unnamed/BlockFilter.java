package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Id lists as decimal strings: blocks (xray, nuker, survival edit) and items (chest stealer). */
public class BlockFilter {
    public static final List<String> blocks = new CopyOnWriteArrayList<>();
    public static final List<String> items = new CopyOnWriteArrayList<>();

    public static boolean contains(List<String> list, int id) {
        return list.contains(String.valueOf(id));
    }

    public static boolean add(List<String> list, int id) {
        return !contains(list, id) && list.add(String.valueOf(id));
    }

    public static boolean remove(List<String> list, int id) {
        return list.remove(String.valueOf(id));
    }

    public static void clear(List<String> list) {
        list.clear();
    }

    public static void addBlock(List<String> list, int id) {
        ChatMessages.logMessage(add(list, id) ? "Added '[v]" + id + "[t]' to the filter" : "'[v]" + id + "[t]' is already in the filter", new Object[0]);
    }

    public static void removeBlock(List<String> list, int id) {
        ChatMessages.logMessage(remove(list, id) ? "Removed '[v]" + id + "[t]' from the filter" : "'[v]" + id + "[t]' is not in the filter", new Object[0]);
    }

    public static void clearBlocks(List<String> list) {
        list.clear();
        ChatMessages.logMessage("Filter cleared", new Object[0]);
    }
}
