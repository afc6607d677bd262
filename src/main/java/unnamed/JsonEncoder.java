package unnamed;

import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/** Writes Java values (maps, lists, strings, numbers, booleans, null) as JSON text. */
public class JsonEncoder {
    public static String encode(Object value) {
        StringWriter out = new StringWriter();
        try {
            encode(value, out);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        return out.toString();
    }

    public static void encode(Object value, Writer out) throws IOException {
        if (value == null || value instanceof Number || value instanceof Boolean) {
            out.write(String.valueOf(value));
        } else if (value instanceof JsonWritable) {
            ((JsonWritable) value).write(out);
        } else if (value instanceof JsonValue) {
            out.write(((JsonValue) value).toJson());
        } else if (value instanceof Map) {
            out.write('{');
            for (Iterator<Map.Entry> i = ((Map) value).entrySet().iterator(); i.hasNext();) {
                Map.Entry e = i.next();
                encode(String.valueOf(e.getKey()), out);
                out.write(':');
                encode(e.getValue(), out);
                if (i.hasNext()) out.write(',');
            }
            out.write('}');
        } else if (value instanceof List) {
            JsonArray.writeList((List) value, out);
        } else {
            out.write('"');
            for (char c : value.toString().toCharArray())
                out.write(c == '"' || c == '\\' ? "\\" + c : c < ' ' ? String.format("\\u%04x", (int) c) : String.valueOf(c));
            out.write('"');
        }
    }
}
