package unnamed;

import java.util.List;

import net.minecraft.client.jd;
import net.minecraft.rs;
import net.minecraft.wy;

public class BlockUtil {
    /** The id of the block at pos, as the filter commands store it. */
    public static int getId(wy pos) {
        return rs.a(rs.a(jd.P().p.d(pos).b()));
    }

    public static boolean isInList(List<String> ids, wy pos) {
        return ids.contains(String.valueOf(getId(pos)));
    }
}
