package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.a3;
import net.minecraft.cR;
import net.minecraft.client.jd;
import net.minecraft.gw;
import net.minecraft.j4;
import net.minecraft.k1;
import net.minecraft.tE;
import net.minecraft.vM;
import net.minecraft.wy;
import net.minecraft.xk;
import net.minecraft.xv;
import net.minecraft.ys;

public class EspHelper {
    private static final jd mc = jd.P();
    // screen positions (x, y, depth) of entities and waypoints, projected during the world render by update()
    public static Map<xk, List<j4>> entityPositions = new HashMap<xk, List<j4>>();
    public static Map<Waypoint, List<j4>> waypointPositions = new HashMap<Waypoint, List<j4>>();

    // yaw and pitch from an entity's eyes to a point
    public static float[] getAngles(xv from, double x, double y, double z) {
        double dx = x - from.ah, dy = y - (from.g + from.av()), dz = z - from.aj;
        return new float[] { (float) Math.toDegrees(Math.atan2(dz, dx)) - 90F, (float) -Math.toDegrees(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz))) };
    }

    public static float[] getAngleTo(j4 point) {
        return getAngles(mc.b3, point.c, point.d, point.a);
    }

    public static float[] getAngleTo(gw hit) {
        return getAngleTo(hit.d);
    }

    // to the target's eyes, or to the middle of its box
    public static float[] getAimAngles(xk from, xk target, boolean eyes) {
        cR box = target.y();
        return getAngles(from, target.ah, eyes ? target.g + target.av() : (box.e + box.a) / 2, target.aj);
    }

    public static float[] getAngleDelta(float[] from, float[] to) {
        return new float[] { Math.abs(GeometryUtils.wrapAngle(to[0], from[0])), Math.abs(to[1] - from[1]) };
    }

    public static float getAngleDistance(float[] from, float[] to) {
        float[] delta = getAngleDelta(from, to);
        return (float) Math.sqrt(delta[0] * delta[0] + delta[1] * delta[1]);
    }

    public static boolean isMoving() {
        return mc.b3.aE != 0 || mc.b3.aT != 0;
    }

    // the ESP setting an entity falls under: "player", "monster", "animal" or "neutral"
    public static String getEntityType(xk entity) {
        return entity instanceof ys ? "player" : entity instanceof vM ? "monster" : entity instanceof tE ? "animal" : "neutral";
    }

    // the Storage ESP setting a tile entity falls under, null for none
    public static String getChestType(k1 tileEntity) {
        a3 block = tileEntity.h();
        if (block == a3.a("chest") || block == a3.a("trapped_chest"))
            return "chest";
        if (block == a3.a("ender_chest"))
            return "enderchest";
        if (block == a3.a("mob_spawner"))
            return "spawner";
        for (String other : new String[] { "furnace", "lit_furnace", "dispenser", "dropper", "hopper", "brewing_stand" })
            if (block == a3.a(other))
                return "other";
        return null;
    }

    // liquid just under the player's feet (Jesus stands on it)
    public static boolean isLiquidBelow(double offset) {
        return isLiquid(mc.b3.g - offset - 0.01);
    }

    // liquid at the given height above the player's feet
    public static boolean isLiquidAbove(double offset) {
        return isLiquid(mc.b3.g + offset);
    }

    private static boolean isLiquid(double y) {
        a3 block = mc.p.d(new wy(mc.b3.ah, y, mc.b3.aj)).b();
        return block == a3.a("water") || block == a3.a("flowing_water") || block == a3.a("lava") || block == a3.a("flowing_lava");
    }

    // projects the label points above entities and at waypoints; called in the world render (ActionEvent2 post)
    public static void update() {
        entityPositions.clear();
        waypointPositions.clear();
        float partialTicks = mc.as.g;
        for (Object o : mc.p.s())
            if (o instanceof xk) {
                xk entity = (xk) o;
                cR box = entity.y();
                put(entityPositions, entity, entity.E + (entity.ah - entity.E) * partialTicks, entity.S + (entity.g - entity.S) * partialTicks + box.a - box.e + 0.3, entity.f + (entity.aj - entity.f) * partialTicks);
            }
        for (Waypoint waypoint : WaypointManager.waypoints)
            put(waypointPositions, waypoint, waypoint.x, waypoint.y, waypoint.z);
    }

    private static <K> void put(Map<K, List<j4>> map, K key, double x, double y, double z) {
        j4 pos = GeometryUtils.project(x - mc.aj().a, y - mc.aj().d, z - mc.aj().h);
        if (pos != null)
            map.put(key, Collections.singletonList(pos));
    }
}
