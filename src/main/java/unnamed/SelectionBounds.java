package unnamed;

import net.minecraft.j4;

/** The two corners of the survival edit selection (null while unset). */
public class SelectionBounds {
    public static j4 pos1, pos2;
}
