package unnamed;

public class ArgCountException extends CommandException {
}
