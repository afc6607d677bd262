package unnamed;

public class RuntimeFlags {
    public static boolean flag;
}
