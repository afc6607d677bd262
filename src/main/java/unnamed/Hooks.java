package unnamed;

public class Hooks {
    public static boolean playerActionHook = true, walkingUpdateHook = true, motionHook = true, moveFlyingHook = true, livingUpdateHook = true,
            sprintHook = true, jumpHook = true, chatHook = true, pushOutHook = true, blockCheckHook = true;
}
