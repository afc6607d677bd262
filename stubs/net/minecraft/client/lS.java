// Stand-in for the game (Minecraft) class lS: a tab-list entry (h() the name, i() the ping).
package net.minecraft.client;

public class lS {
    public final com.mojang.authlib.GameProfile profile; public int ping;
    public lS(com.mojang.authlib.GameProfile profile, int ping) { this.profile = profile; this.ping = ping; }
    public com.mojang.authlib.GameProfile h() { return profile; }
    public int i() { return ping; }
}
