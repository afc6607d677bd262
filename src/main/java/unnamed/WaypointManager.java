package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class WaypointManager {
    public static final List<Waypoint> waypoints = new CopyOnWriteArrayList<>();

    public static boolean exists(String name) {
        for (Waypoint w : waypoints) if (w.name.equalsIgnoreCase(name)) return true;
        return false;
    }

    public static void remove(String name) {
        waypoints.removeIf(w -> w.name.equalsIgnoreCase(name));
    }

    public static void clear() {
        waypoints.clear();
        ChatMessages.logMessage("Waypoints cleared", new Object[0]);
    }
}
