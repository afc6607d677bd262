// Stand-in for the game (Minecraft) class kd: a screen of the game (static a_3() / d() the clipboard).
package net.minecraft.client;

import java.awt.Toolkit;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.StringSelection;

public class kd {
    private static String clipboard = "";
    public static String a_3() { try { return (String) Toolkit.getDefaultToolkit().getSystemClipboard().getData(DataFlavor.stringFlavor); } catch (Exception | Error e) { return clipboard; } }
    public static void d(String text) { clipboard = text; try { Toolkit.getDefaultToolkit().getSystemClipboard().setContents(new StringSelection(text), null); } catch (Exception | Error e) { } }
}
