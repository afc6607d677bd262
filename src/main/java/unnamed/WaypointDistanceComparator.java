package unnamed;

import java.util.Comparator;

import net.minecraft.fx;
import net.minecraft.j4;
import net.minecraft.xv;

/**
 * Orders waypoints nearest first from a reference point that is fixed at construction.
 */
public class WaypointDistanceComparator implements Comparator<Waypoint> {
	public WaypointDistanceComparator(final double refX, final double refY, final double refZ) {
		this.refX = refX;
		this.refY = refY;
		this.refZ = refZ;
	}

	@Override
	public int compare(final Waypoint arg1, final Waypoint arg2) {
		final boolean debug = WaypointDistanceComparator.flag;
		final j4 location = new j4(this.refX, this.refY, this.refZ);
		final double arg1Distance = this.distance(this.refX, this.refY, this.refZ, arg1.x, arg1.y, arg1.z);
		final double arg2Distance = this.distance(this.refX, this.refY, this.refZ, arg2.x, arg2.y, arg2.z);
		// Double.compareTo gives a total order that puts NaN last, so sorting stays consistent.
		final int comparison = new Double(arg1Distance).compareTo(arg2Distance);
		if (debug) {
			int n = xv.u;
			++n;
			xv.u = n;
		}
		return comparison;
	}

	private double distance(final double x1, final double y1, final double z1, final double x2, final double y2,
			final double z2) {
		final double d1 = x2 - x1;
		final double d2 = y2 - y1;
		final double d3 = z2 - z1;
		// For an offset of (3,4,0), fx.g receives 9+16+0=25.
		return fx.g(d1 * d1 + d2 * d2 + d3 * d3);
	}

	private double refX;

	private double refY;

	private double refZ;

	public static boolean flag;
}
