// Stand-in for the game (Minecraft) class mD: a chat packet (b the text).
package net.minecraft;

public class mD extends zk {
    public String b;
    public mD(String text) { b = text; }
}
