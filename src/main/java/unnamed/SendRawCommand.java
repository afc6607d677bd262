/*
 * Joins all arguments with single spaces, applies ChatMessages color codes and passes the text to
 * ChatMessages.sendChatMessage; an empty argument array raises ArgCountException instead.
 */
package unnamed;

import org.apache.commons.lang3.StringUtils;

public class SendRawCommand extends Command {
	
	public SendRawCommand() {
		super("sendraw", "Post a client sided message with color formatting", "sendraw <message>");
	}
	
	@Override
	public void execute(String[] args) throws CommandException {
		switch (args.length) {
			case 0: throw new ArgCountException();
			default: {
			
				String message = StringUtils.join(args, " ");
				message = ChatMessages.applyColorCodes(message);
				ChatMessages.sendChatMessage(message);
				break;
			}
		}
	}
}
