// Stand-in for the ChatFormatting of the game's realms client.
package com.mojang.realmsclient.gui;

public class ChatFormatting {
    public static String stripFormatting(String s) { return s == null ? null : s.replaceAll("(?i)\u00a7[0-9a-fk-or]", ""); }
}
