package unnamed;

public enum ModuleType {
    NONE
}
