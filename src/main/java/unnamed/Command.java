/*
 * Base for chat commands: each subclass fixes a name, description and usage text and implements
 * execute, which signals bad input by throwing; handleError turns such an exception into chat
 * lines that name the command and reprint its description and usage.
 */
package unnamed;

import net.minecraft.client.jd;

import org.apache.commons.lang3.StringUtils;

public abstract class Command {
    protected final jd mc;
    public final String name;
    public final String description;
    public final String usage;

    public Command(String name, String description, String usage) {
        this.mc = jd.P();
        this.name = name;
        this.description = description;
        this.usage = usage;
    }

    public abstract void execute(String[] args) throws CommandException;

    /**
     * Logs nothing when mc.a1_2 is false; otherwise it picks one of three headlines by exception
     * type, with its own wording for ArgCountException and InvalidValueException, and then prints
     * the help block in every case.
     */
    public void handleError(Exception error) {
        if (!this.mc.a1_2) {
            return;
        }

        if (error instanceof ArgCountException) {
            ChatMessages.logMessage("[e]Invalid command syntax for '[n]" + this + "[e]'", new Object[0]);
        } else if (error instanceof InvalidValueException) {
            ChatMessages.logMessage("[e]Invalid command arguments for '[n]" + this + "[e]'", new Object[0]);
        } else {
            ChatMessages.logMessage("[e]An error occurred when running the command '[n]" + this + "[e]'", new Object[0]);
        }

        ChatMessages.logMessage(StringUtils.capitalize(this.name) + "[t]:", new Object[0]);
        ChatMessages.logMessage("  Description: [v]" + this.description, new Object[0]);
        ChatMessages.logMessage("  Usage: [v]" + this.usage, new Object[0]);
    }

    @Override
    public String toString() {
        return StringUtils.capitalize(this.name);
    }
}
