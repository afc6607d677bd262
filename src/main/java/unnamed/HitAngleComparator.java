package unnamed;

import java.util.Comparator;

import net.minecraft.client.jd;
import net.minecraft.gw;

public class HitAngleComparator implements Comparator<gw> {

    public HitAngleComparator(float[] target) {
        this.target = target;
    }

    private final jd mc = jd.P();
    private float[] target;
    @Override
    public int compare(gw obj1, gw obj2) {
        float[] angles = EspHelper.getAngleTo(obj1.d);
        float r1 = EspHelper.getAngleDistance(target, angles);

        float[] anglesToEnt = EspHelper.getAngleTo(obj2.d);
        float r2 = EspHelper.getAngleDistance(target, anglesToEnt);

        return r1 > r2 ? 1 : r1 < r2 ? -1 : 0;
    }
}
