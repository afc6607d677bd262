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
    public int compare(gw first, gw second) {
        float[] firstAngles = EspHelper.getAngleTo(first.d);
        float firstDistance = EspHelper.getAngleDistance(target, firstAngles);

        float[] secondAngles = EspHelper.getAngleTo(second.d);
        float secondDistance = EspHelper.getAngleDistance(target, secondAngles);

        return firstDistance > secondDistance ? 1 : firstDistance < secondDistance ? -1 : 0;
    }
}
