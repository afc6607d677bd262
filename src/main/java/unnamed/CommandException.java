package unnamed;

public class CommandException extends Exception {
}
