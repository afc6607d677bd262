// Stand-in for the game (Minecraft) class l9: a path.
package net.minecraft;

public class l9 {
    final java.util.List<wg> points = new java.util.ArrayList<>();
    public int b() { return points.size(); }
    public wg a(int i) { return points.get(i); }
}
