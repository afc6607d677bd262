package unnamed;

import java.util.LinkedHashMap;

/** A JSON object, parsed from text (objects become JsonResponse, arrays JsonArray, numbers Double). */
public class JsonResponse extends LinkedHashMap<String, Object> {
    public JsonResponse() {
    }

    public JsonResponse(String text) {
        putAll((JsonResponse) parse(text, new int[1]));
    }

    public JsonResponse getObject(String key) {
        return (JsonResponse) get(key);
    }

    public String getString(String key) {
        return (String) get(key);
    }

    private static char next(String s, int[] p) {
        while (Character.isWhitespace(s.charAt(p[0]))) p[0]++;
        return s.charAt(p[0]);
    }

    private static Object parse(String s, int[] p) {
        char c = next(s, p);
        if (c == '{' || c == '[') {
            boolean object = c == '{';
            JsonResponse map = new JsonResponse();
            JsonArray list = new JsonArray();
            p[0]++;
            if (next(s, p) == (object ? '}' : ']')) {
                p[0]++;
            } else {
                do {
                    if (object) {
                        String key = (String) parse(s, p);
                        next(s, p);
                        p[0]++;
                        map.put(key, parse(s, p));
                    } else {
                        list.add(parse(s, p));
                    }
                    next(s, p);
                } while (s.charAt(p[0]++) == ',');
            }
            return object ? map : list;
        }
        if (c == '"') {
            StringBuilder text = new StringBuilder();
            p[0]++;
            while ((c = s.charAt(p[0]++)) != '"') {
                if (c == '\\') {
                    c = s.charAt(p[0]++);
                    c = c == 'n' ? '\n' : c == 't' ? '\t' : c == 'r' ? '\r' : c == 'b' ? '\b' : c == 'f' ? '\f'
                            : c == 'u' ? (char) Integer.parseInt(s.substring(p[0], p[0] += 4), 16) : c;
                }
                text.append(c);
            }
            return text.toString();
        }
        int start = p[0];
        while (p[0] < s.length() && ",}] \t\r\n".indexOf(s.charAt(p[0])) < 0) p[0]++;
        String token = s.substring(start, p[0]);
        return token.equals("true") ? Boolean.TRUE : token.equals("false") ? Boolean.FALSE : token.equals("null") ? null : (Object) Double.valueOf(token);
    }
}
