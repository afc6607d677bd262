package unnamed;

public class InvalidValueException extends CommandException {
}
