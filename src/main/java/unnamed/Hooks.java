package unnamed;

public class Hooks {
    public static boolean playerActionHook = true, phaseHook = true, motionHook = true, dragHook = true, stageHook = true,
            sprintHook = true, widgetHook = true, chatHook = true, pushOutHook = true, blockCheckHook = true;
}
