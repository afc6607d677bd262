package unnamed;

/** A waypoint as the lists hold it: sortOrder is its colour, description its server. */
public class WaypointData extends Waypoint {
    public WaypointData(String name, double x, double y, double z, int color, String server) {
        super(name, x, y, z, color, server);
    }
}
