package unnamed;

public class ModuleCounter {
    public static int index;
}
