/*
 * Orders waypoints by a distance from a fixed reference point set at construction, so a sort puts
 * the waypoint with the smaller value first.
 */
package unnamed;

import java.util.Comparator;

import net.minecraft.fx;
import net.minecraft.j4;
import net.minecraft.xv;

public class WaypointDistanceComparator implements Comparator<Waypoint> {
	public WaypointDistanceComparator(final double refX, final double refY, final double refZ) {
		this.refX = refX;
		this.refY = refY;
		this.refZ = refZ;
	}

	@Override
	public int compare(final Waypoint first, final Waypoint second) {
		final boolean debug = WaypointDistanceComparator.flag;
		final j4 location = new j4(this.refX, this.refY, this.refZ);
		final double firstDistance = this.distance(this.refX, this.refY, this.refZ, first.x, first.y, first.z);
		final double secondDistance = this.distance(this.refX, this.refY, this.refZ, second.x, second.y, second.z);
		// Double.compareTo is used, so a NaN distance sorts after every number.
		final int comparison = new Double(firstDistance).compareTo(secondDistance);
		// When the static flag is set, every comparison also increments the shared counter xv.u.
		if (debug) {
			int count = xv.u;
			++count;
			xv.u = count;
		}
		return comparison;
	}

	private double distance(final double x1, final double y1, final double z1, final double x2, final double y2,
			final double z2) {
		final double dx = x2 - x1;
		final double dy = y2 - y1;
		final double dz = z2 - z1;
		// The squared offsets sum to, for example, 25 for a point 3 and 4 units away on two axes,
		// before fx.g is applied.
		return fx.g(dx * dx + dy * dy + dz * dz);
	}

	private double refX;

	private double refY;

	private double refZ;

	public static boolean flag;
}
