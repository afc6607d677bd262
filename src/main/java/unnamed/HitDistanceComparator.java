package unnamed;

import java.util.Comparator;

import net.minecraft.client.jd;
import net.minecraft.gw;
import net.minecraft.j4;
import net.minecraft.xv;

public class HitDistanceComparator implements Comparator<gw> {
    private double originX;
    private double originY;
    private double originZ;
    private final jd minecraft;

    public HitDistanceComparator(double x, double y, double z) {
        this.minecraft = jd.P();
        this.originX = x;
        this.originY = y;
        this.originZ = z;
    }

    @Override
    public int compare(gw first, gw second) {
        int result;
        try {
            boolean flag = CombatUtil.flag;
            j4 origin = new j4(this.originX, this.originY, this.originZ);
            double firstDistance = first.d.g(origin);
            double secondDistance = second.d.g(origin);
            result = new Double(firstDistance).compareTo(secondDistance);
            if (xv.u != 0) {
                CombatUtil.flag = !flag;
            }
        } catch (ModuleException e) {
            throw e;
        }

        return result;
    }
}
