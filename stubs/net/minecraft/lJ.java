// Stand-in for the game (Minecraft) class lJ: an NBT tag: a list (b() size, d(i) an element) of compounds (c(key) a short value).
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class lJ {
    public final List<lJ> list = new ArrayList<>();
    public final Map<String, Object> values = new HashMap<>();
    public int b() { return list.size(); }
    public lJ d(int i) { return list.get(i); }
    public short c(String key) { Object v = values.get(key); return v instanceof Number ? ((Number) v).shortValue() : 0; }
    public void a(String key, Object value) { values.put(key, value); }
}
