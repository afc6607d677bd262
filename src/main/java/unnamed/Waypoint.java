package unnamed;

import net.minecraft.xv;

public class Waypoint {
    public final String name;
    public final double x;
    public final double y;
    public final double z;
    public final int sortOrder;
    public String description;
    public static boolean flag;

    public Waypoint(String name, double x, double y, double z, int sortOrder, String description) {
        boolean t = Waypoint.flag;
        this.name = name;
        this.x = x;
        this.y = y;
        this.z = z;
        this.sortOrder = sortOrder;
        this.description = description;
        if (xv.u != 0) {
            Waypoint.flag = !t;
        }
    }
}
