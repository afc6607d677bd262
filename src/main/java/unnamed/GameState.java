package unnamed;

import net.minecraft.client.jd;

public class GameState {
    public static boolean eventsEnabled = true;

    public static boolean isInGame() {
        return jd.P().b3 != null && jd.P().p != null;
    }
}
