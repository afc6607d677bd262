/*
 * Turns a typed command line into a call on one of the registered Command objects. runCommand
 * splits the line on single spaces and takes the first token as the name. It looks that name up
 * case-insensitively through findCommand and passes the remaining tokens to the command's execute.
 * An exception thrown there goes to the command's own handleError, and ConfigFiles.saveAll runs
 * afterwards either way. The shared commands list is filled once in the static initializer, and
 * its order decides which command wins when two share a name.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.jd;

public class CommandDispatcher {

    protected static final jd minecraft = jd.P();
    public static final List<Command> commands;

    static {
        (commands = new ArrayList<Command>()).add(new ChestStealerCommand());
        CommandDispatcher.commands.add(new DistanceCommand());
        CommandDispatcher.commands.add(new EnchantCommand());
        CommandDispatcher.commands.add(new FriendCommand());
        CommandDispatcher.commands.add(new HelpCommand());
        CommandDispatcher.commands.add(new InsultCommand());
        CommandDispatcher.commands.add(new LookupCommand());
        CommandDispatcher.commands.add(new MacroCommand());
        CommandDispatcher.commands.add(new ModCommand());
        CommandDispatcher.commands.add(new NameProtectCommand());
        CommandDispatcher.commands.add(new NukerCommand());
        CommandDispatcher.commands.add(new OptionCommand());
        CommandDispatcher.commands.add(new PingCommand());
        CommandDispatcher.commands.add(new PresetCommand());
        CommandDispatcher.commands.add(new SendRawCommand());
        CommandDispatcher.commands.add(new SpamCommand());
        CommandDispatcher.commands.add(new SuicideCommand());
        CommandDispatcher.commands.add(new SurvivalEditCommand());
        CommandDispatcher.commands.add(new WaypointCommand());
        CommandDispatcher.commands.add(new XrayCommand());
    }

    /**
     * A linear, case-insensitive scan that returns the first match; it yields null both for an
     * unknown name and whenever minecraft.B is false, so callers cannot tell those two cases
     * apart.
     */
    public static Command findCommand(final String name) {
        if (CommandDispatcher.minecraft.B) {
            for (final Command command : commands) {
                if (command.name.equalsIgnoreCase(name)) {
                    return command;
                }
            }
        }
        return null;
    }

    /**
     * Returns a copy without element 0, so the input needs at least one element; runCommand always
     * meets this because String.split returns at least one token.
     */
    public static String[] removeFirstArg(final String[] original) {
        final String[] newArray = new String[original.length - 1];
        System.arraycopy(original, 1, newArray, 0, original.length - 1);

        return newArray;
    }

    public static void runCommand(final String line) {
        // Splitting on a single space keeps empty tokens for repeated spaces, so "help  x" gives
        // ["help", "", "x"] and the command sees an empty argument.
        final String[] args = line.trim().split(" ");
        final String name = args[0];
        final String[] cmdArgs = removeFirstArg(args);
        Command command = findCommand(name);
        // When the name is known but minecraft.V is false, control falls through to the else-if,
        // so the unknown-command message can still appear.
        if (command != null && CommandDispatcher.minecraft.V) {
            try {
                command.execute(cmdArgs);
            }
            catch (Exception ex) {
                command.handleError(ex);
            }
            ConfigFiles.saveAll();
        }
        else if (CommandDispatcher.minecraft.cF) {
            // The message quotes the current prefix setting, so with prefix "." it tells the user
            // to type ".help".
            final String prefix = SettingsManager.getSetting(ClientOptions.options, "prefix").getStringValue();
            ChatMessages.logMessage("[e]Unknown command. Type [t]'[n]" + prefix + "help[t]'[e] for a list of commands", new Object[0]);
        }
    }
}
