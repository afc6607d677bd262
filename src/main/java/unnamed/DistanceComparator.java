package unnamed;

import java.util.Comparator;

import net.minecraft.client.jd;
import net.minecraft.xk;

public class DistanceComparator implements Comparator<xk> {

    private final jd client = jd.P();
    public static int counter;

    @Override
    public int compare(xk first, xk second) {
        float firstDistance = client.b3.j(first);
        float secondDistance = client.b3.j(second);
        return firstDistance < secondDistance ? -1 : firstDistance > secondDistance ? 1 : 0; // closest first
    }
}
