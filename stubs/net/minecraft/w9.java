// Stand-in for the game (Minecraft) class w9: an inventory slot (c() has a stack, f() the stack).
package net.minecraft;

public class w9 {
    public cY stack;
    public boolean c() { return stack != null; }
    public cY f() { return stack; }
}
