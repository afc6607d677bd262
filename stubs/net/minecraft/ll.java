// Stand-in for the game (Minecraft) class ll: a path finder: walks a straight line of free blocks towards the goal.
package net.minecraft;

public class ll {
    public ll(hT nodes) { }
    public l9 a(qP world, xv from, wy to, float range) {
        l9 path = new l9();
        int x = (int) Math.floor(from.ah), y = (int) Math.floor(from.g), z = (int) Math.floor(from.aj);
        path.points.add(new wg(x, y, z));
        while ((x != to.c_3() || z != to.a_3()) && path.points.size() < range) {
            x += Integer.signum(to.c_3() - x); z += Integer.signum(to.a_3() - z);
            if (world.getBlock(new wy(x, y, z)) != gO.a2) break;
            path.points.add(new wg(x, y, z));
        }
        return path;
    }
}
