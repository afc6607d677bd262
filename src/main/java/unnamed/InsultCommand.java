package unnamed;

public class InsultCommand extends Command {
    boolean loading;

    public InsultCommand() {
        super("insult", "Generate a random insult", "insult");
    }

    @Override
    public void execute(String[] args) throws CommandException {
        switch (args.length) {
            case 0:
                break;
            default:
                throw new ArgCountException();
        }

        if (this.loading) {
            ChatMessages.logMessage("[e]Still loading insult");
            return;
        }

        ChatMessages.logMessage("Loading insult");
        this.loading = true;
        (new InsultLoader(this)).start();
    }
}
