package unnamed;

import java.util.Comparator;

import net.minecraft.client.jd;
import net.minecraft.xk;

public class AngleComparator implements Comparator<xk>
{
	private final jd client;
	private float[] target;

	public AngleComparator(float[] target) {
		this.client = jd.P();
		this.target = target;
	}

	@Override
	public int compare(xk first, xk second) {
		float firstDistance = EspHelper.getAngleDistance(this.target,
		EspHelper.getAimAngles(this.client.b3, first, false));
		float secondDistance = EspHelper.getAngleDistance(this.target,
		EspHelper.getAimAngles(this.client.b3, second, false));
		return firstDistance > secondDistance ? 1 : (firstDistance < secondDistance ? -1 : 0);
	}
}
