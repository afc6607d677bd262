package unnamed;

import java.util.List;

import net.minecraft.cY;
import net.minecraft.rs;

public class ItemFilter {
    public static boolean matches(List<String> ids, cY item) {
        return ids.contains(String.valueOf(rs.a(item.r())));
    }
}
