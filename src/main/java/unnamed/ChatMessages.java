/*
 * Builds and sends client chat output. logMessage adds a prefix, replaces each bracket token from
 * tokenMap with a section-sign code, then calls sendChatMessage. sendChatMessage resets
 * formatting, formats arguments and passes the text to toChatComponent, which splits it into
 * styled pieces. listToString and mapToString build token-marked text meant for logMessage, while
 * applyColorCodes and wrapText are standalone helpers. Several methods do nothing, or return an
 * empty result, when a boolean field on the client object is false.
 */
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
    /**
     * Each FormatToken pairs a code character with its bracket token. HashMap order is
     * unspecified, but each replacement inserts a section sign and a code character and no
     * bracket, so replacing in any order gives the same text.
     */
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
        // modName must be non-empty or substring throws while the class loads. A name starting
        // with "X" gives "[c][[v]x[c]][t] ", a bracketed lowercase letter styled by the case and
        // value tokens, followed by text-styled content.
        prefix = "[c][[v]" + VaticMod.modName.substring(0, 1).toLowerCase() + "[c]][t] ";
    }
    
    public static void sendChatMessage(final String text, final Object... args) {
        // The leading reset code makes the text begin with a section sign, so toChatComponent
        // keeps the start of the message.
        String message = '§' + "r" + text;
        if (ChatMessages.client.b3 != null && ChatMessages.client.bf) {
            // String.format runs only when arguments are given, so a message with a literal '%'
            // and no arguments is sent unchanged instead of failing to format.
            if (args.length > 0) {
                message = String.format(message, args);
            }
            ChatMessages.client.b3.a(toChatComponent(message));
        }
    }
    
    public static void logMessage(String message, final Object... args) {
        message = ChatMessages.prefix + message;
        for (final String key : ChatMessages.tokenMap.keySet()) {
            final FormatToken formatToken = ChatMessages.tokenMap.get(key);
            message = message.replace(formatToken.token, '§' + formatToken.code);
        }
        sendChatMessage(message, args);
    }
    
    public static String applyColorCodes(final String text) {
        if (ChatMessages.client.bT) {
            // With (?i), "&A" matches as well as "&a". The $1 keeps the matched character, so "&a"
            // becomes "§a", while "&z" is left as is.
            return text.replaceAll("(?i)&([0-9a-fklmnor])", '§' + "$1");
        }
        return text;
    }
    
    public static String listToString(final String name, final List<?> list) {
        if (!ChatMessages.client.aO) {
            return "";
        }
        final StringBuilder sb = new StringBuilder();
        sb.append("[t]").append(name).append("[t]: ");
        int index = 0;
        for (final Object next : list) {
            sb.append("[v]").append(next);
            // A separator is added after every element but the last: for three elements, after
            // indexes 0 and 1 only.
            if (index++ < list.size() - 1) {
                sb.append("[c], ");
            }
        }
        return sb.toString();
    }
    
    public static String mapToString(final String name, final Map<?, ?> map) {
        if (!ChatMessages.client.aO) {
            return "";
        }
        final StringBuilder sb = new StringBuilder();
        sb.append("[t]").append(name).append("[t]: ");
        final List<Object> keys = new ArrayList<Object>();
        final List<Object> values = new ArrayList<Object>();
        keys.addAll(map.keySet());
        values.addAll(map.values());
        for (final Object next : keys) {
            // Position comes from indexOf on the distinct keys, and values are fetched by that
            // position, which relies on keySet and values listing the same map in matching order.
            // Each entry renders as "[v]key[v][[c]value[v]]".
            final int index = keys.indexOf(next);
            sb.append("[v]").append(next);
            sb.append("[v][");
            sb.append("[c]").append(values.get(index));
            sb.append("[v]]");
            if (index < keys.size() - 1) {
                sb.append("[c], ");
            }
        }
        return sb.toString();
    }
    
    public static yP toChatComponent(final String text) {
        final yP component = new gs("");
        if (ChatMessages.client.bo) {
            // The lookahead split keeps the section sign at the start of each piece: "§rHi §aX"
            // becomes "§rHi " and "§aX".
            for (final String part : text.split("(?=" + '§' + ")")) {
                // Text before the first section sign, and pieces that are only a code with no
                // text, add nothing to the component.
                if (part.startsWith("§") && part.length() > 2) {
                    final nh formatCode = formattingFromCode(part.substring(1, 2).charAt(0));
                    final gs partComponent = new gs(part.substring(2, part.length()));
                    final h7 componentStyle = new h7();
                    component.a(partComponent.a(componentStyle.a(formatCode)));
                }
            }
        }
        return component;
    }
    
    public static List<String> wrapText(final ColoredFontRenderer font, final String text, final float maxWidth) {
        final List<String> lines = new ArrayList<String>();
        if (ChatMessages.client.L) {
            String line = "";
            // A word is measured against the current line without a trailing space. When it
            // overflows, the line is flushed and the word starts the next one. A word wider than
            // maxWidth still gets its own line, and an oversized first word flushes an empty line
            // first.
            for (final String word : text.split(" ")) {
                if (font.getStringWidth(line + word) > maxWidth) {
                    lines.add(line.trim());
                    line = word + " ";
                }
                else {
                    line += word + " ";
                }
            }
            // The last partial line is always added, so the list is non-empty whenever the flag is
            // true.
            lines.add(line.trim());
        }
        return lines;
    }
    
    /**
     * Scans every nh constant for a matching formattingCode and returns null when none matches.
     */
    private static nh formattingFromCode(final char c) {
        for (final nh formatCode : nh.values()) {
            if (formatCode.formattingCode == c) {
                return formatCode;
            }
        }
        return null;
    }
}
