package unnamed;

public class ModuleException extends RuntimeException {
}
