package unnamed;

public class ControlFlags {
    public static boolean flag;
}
