package unnamed;

public class CombatUtil {
    public static boolean flag;
}
