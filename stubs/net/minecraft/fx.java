// Stand-in for the game (Minecraft) class fx: math helpers.
package net.minecraft;

public class fx {
    public static float f(float a) { return (float) Math.cos(a); }
    public static float g(float a) { return (float) Math.sin(a); }
    public static float g(double a) { return (float) Math.sqrt(a); }
    public static int f(double a) { return (int) Math.floor(a); }
    public static int d(float a) { return (int) Math.ceil(a); }
}
