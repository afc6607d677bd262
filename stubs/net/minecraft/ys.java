// Stand-in for the game (Minecraft) class ys: a player entity.
package net.minecraft;

public class ys extends xk {
    public ys(qP world, String name) { super(world); this.name = name; }
    public final Inventory b5 = new Inventory();
    public Object bu;
    public final Container b2 = new Container(0, 45);
    public Container bP = b2;
    public void a(xv other, boolean all) { h(other.ah, other.g, other.aj); ap = other.ap; ar = other.ar; }
    public void f(xv other) { ap = other.ap; ar = other.ar; }
    public cY o_2() { return b2.b(36 + b5.b).f(); }
    public class Inventory { public int b; public void a(Inventory o) { b = o.b; } public cY k() { return o_2(); } }
    public class Container {
        public final int b; final java.util.List<w9> slots = new java.util.ArrayList<>();
        public Container(int windowId, int size) { b = windowId; for (int i = 0; i < size; i++) slots.add(new w9()); }
        public w9 b(int i) { return slots.get(i); }
        public java.util.List<w9> b() { return slots; }
    }
    public wy c() { return new wy(ah, g, aj); }
}
