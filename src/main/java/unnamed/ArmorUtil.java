package unnamed;

import net.minecraft.cY;
import net.minecraft.lJ;
import net.minecraft.rd;

public class ArmorUtil {
    // armor points first, protection enchantment levels break ties
    public static int getScore(cY stack) {
        int score = ((rd) stack.r()).c * 10;
        lJ enchantments = stack.h();
        for (int i = 0; enchantments != null && i < enchantments.b(); i++)
            if (enchantments.d(i).c("id") == 0)
                score += enchantments.d(i).c("lvl");
        return score;
    }
}
