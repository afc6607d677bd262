package unnamed;

import net.minecraft.xv;

public class Waypoint {
    public final String name;
    public final double x;
    public final double y;
    public final double z;
    public final int color;
    public String server;
    public static boolean flag;

    public Waypoint(String name, double x, double y, double z, int color, String server) {
        boolean previousFlag = Waypoint.flag;
        this.name = name;
        this.x = x;
        this.y = y;
        this.z = z;
        this.color = color;
        this.server = server;
        if (xv.u != 0) {
            Waypoint.flag = !previousFlag;
        }
    }
}
