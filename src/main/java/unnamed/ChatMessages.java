package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.jd;
import net.minecraft.gs;
import net.minecraft.h7;
import net.minecraft.nh;
import net.minecraft.yP;

public class ChatMessages
{
    private static final jd client;
    public static Map<String, FormatToken> tokenMap;
    public static final String prefix;
    
    static 
    {
        client = jd.P();
        ChatMessages.tokenMap = new HashMap<String, FormatToken>();
        ChatMessages.tokenMap.put("text", new FormatToken("7", "[t]"));
        ChatMessages.tokenMap.put("value", new FormatToken("a", "[v]"));
        ChatMessages.tokenMap.put("name", new FormatToken("a", "[n]"));
        ChatMessages.tokenMap.put("error", new FormatToken("c", "[e]"));
        ChatMessages.tokenMap.put("case", new FormatToken("8", "[c]"));
        prefix = "[c][[v]" + VaticMod.modName.substring(0, 1).toLowerCase() + "[c]][t] ";
    }
    
    public static void sendChatMessage(final String s, final Object... args) {
        String message = '§' + "r" + s;
        if (ChatMessages.client.b3 != null && ChatMessages.client.bf) {
            if (args.length > 0) {
                message = String.format(message, args);
            }
            ChatMessages.client.b3.a(toChatComponent(message));
        }
    }
    
    public static void logMessage(String s, final Object... args) {
        s = ChatMessages.prefix + s;
        for (final String s2 : ChatMessages.tokenMap.keySet()) {
            final FormatToken formatToken = ChatMessages.tokenMap.get(s2);
            s = s.replace(formatToken.token, '§' + formatToken.code);
        }
        sendChatMessage(s, args);
    }
    
    public static String applyColorCodes(final String s) {
        if (ChatMessages.client.bT) {
            return s.replaceAll("(?i)&([0-9a-fklmnor])", '§' + "$1");
        }
        return s;
    }
    
    public static String listToString(final String s, final List<?> list) {
        if (!ChatMessages.client.aO) {
            return "";
        }
        final StringBuilder sb = new StringBuilder();
        sb.append("[t]").append(s).append("[t]: ");
        int index = 0;
        for (final Object next : list) {
            sb.append("[v]").append(next);
            if (index++ < list.size() - 1) {
                sb.append("[c], ");
            }
        }
        return sb.toString();
    }
    
    public static String mapToString(final String s, final Map<?, ?> map) {
        if (!ChatMessages.client.aO) {
            return "";
        }
        final StringBuilder sb = new StringBuilder();
        sb.append("[t]").append(s).append("[t]: ");
        final List<Object> list = new ArrayList<Object>();
        final List<Object> list2 = new ArrayList<Object>();
        list.addAll(map.keySet());
        list2.addAll(map.values());
        for (final Object next : list) {
            final int index = list.indexOf(next);
            sb.append("[v]").append(next);
            sb.append("[v][");
            sb.append("[c]").append(list2.get(index));
            sb.append("[v]]");
            if (index < list.size() - 1) {
                sb.append("[c], ");
            }
        }
        return sb.toString();
    }
    
    public static yP toChatComponent(final String s) {
        final yP component = new gs("");
        if (ChatMessages.client.bo) {
            String[] split;
            for (int length = (split = s.split("(?=" + '§' + ")")).length, i = 0; i < length; ++i) {
                final String s2 = split[i];
                if (s2.startsWith("§") && s2.length() > 2) {
                    final nh formattingFromCode = formattingFromCode(s2.substring(1, 2).charAt(0));
                    final gs component2 = new gs(s2.substring(2, s2.length()));
                    final h7 componentStyle = new h7();
                    final nh formatCode = formattingFromCode;
                    component.a(component2.a(componentStyle.a(formatCode)));
                }
            }
        }
        return component;
    }
    
    public static List<String> wrapText(final ColoredFontRenderer coloredFontRenderer, final String s, final float maxWidth) {
        final List<String> list = new ArrayList<String>();
        if (ChatMessages.client.L) {
            String s3;
            String s2 = s3 = "";
            String[] split;
            for (int length = (split = s.split(" ")).length, i = 0; i < length; ++i) {
                final String s4 = split[i];
                if (coloredFontRenderer.getStringWidth(s2 + s4) > maxWidth) {
                    list.add(s2.trim());
                    s2 = s3 + s4 + " ";
                }
                else {
                    s2 += s4 + " ";
                }
            }
            list.add(s2.trim());
        }
        return list;
    }
    
    private static nh formattingFromCode(final char c) {
        nh[] values;
        for (int length = (values = nh.values()).length, i = 0; i < length; ++i) {
            final nh formatCode = values[i];
            if (formatCode.formattingCode == c) {
                return formatCode;
            }
        }
        return null;
    }
}
