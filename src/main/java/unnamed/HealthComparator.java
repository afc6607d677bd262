/*
 * Orders xk values in ascending order of the float returned by b(), so a sort puts the smallest
 * value first.
 */
package unnamed;

import java.util.Comparator;

import net.minecraft.client.jd;
import net.minecraft.xk;

public class HealthComparator implements Comparator<xk>
{
    private final jd minecraft;
    
    @Override
    public int compare(final xk first, final xk second) {
        final float firstHealth = first.b();
        final float secondHealth = second.b();
        // Equal values give 0, and so does any comparison involving NaN, because both tests are
        // then false.
        return (firstHealth < secondHealth) ? -1 : ((firstHealth > secondHealth) ? 1 : 0);
    }
    
    public HealthComparator() {
        this.minecraft = jd.P();
    }
}
