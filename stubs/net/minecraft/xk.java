// Stand-in for the game (Minecraft) class xk: a living entity (b() health, a_4() max health, f() name).
package net.minecraft;

public class xk extends xv {
    public float health = 20, aV = -1.0F;
    public String name = "entity";
    public final cY[] equipment = new cY[5];
    public xk(qP world) { super(world); }
    public float b() { return health; }
    public float a_4() { return 20; }
    public String f() { return name; }
    public boolean c_6() { return health > 0; }
    public boolean E() { return false; }
    public boolean a_3() { return false; }
    public boolean c_10(xv other) { return false; }
    public cY c_7(int slot) { return equipment[slot]; }
    public yP b_5() { return new gs(name); }
    public java.util.Collection<zs> x() { return new java.util.ArrayList<>(); }
}
