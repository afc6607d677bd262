package unnamed;

import net.minecraft.client.jd;

public class Minecraft {
    public static jd P() {
        return jd.P();
    }
}
