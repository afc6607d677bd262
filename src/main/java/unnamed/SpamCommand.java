package unnamed;

import java.util.Iterator;

public class SpamCommand extends Command {

   public SpamCommand() {
      super("spam", "Add or remove spam messages", "spam <list | clear | add <message> | remove <message>>");
   }

   public void execute(String[] arguments) throws CommandException {
      boolean flag = ControlFlags.flag;

      switch(arguments.length) {
      case 0:
         throw new ArgCountException();
      case 1:
         if(arguments[0].equalsIgnoreCase("list")) {
            if(SpamManager.spamMessages.isEmpty()) {
               ChatMessages.logMessage("You have no spam messages", new Object[0]);
               if(!flag) {
                  return;
               }
            }

            ChatMessages.logMessage("Spam Messages [v][[c]" + SpamManager.spamMessages.size() + "", new Object[0]);
            Iterator<String> iterator = SpamManager.spamMessages.iterator();

            while(iterator.hasNext()) {
               String message = iterator.next();
               ChatMessages.logMessage("  [t]Message: [v]" + message, new Object[0]);
            }

            if(!flag) {
               return;
            }
         }

         if(arguments[0].equalsIgnoreCase("clear")) {
            SpamManager.spamMessages.clear();
            ChatMessages.logMessage("Spam messages cleared", new Object[0]);
            if(!flag) {
               return;
            }
         }

         throw new InvalidValueException();
      default:
         if(arguments[0].equalsIgnoreCase("add")) {
            // joins the remaining arguments with spaces
            String message = "";

            for(int index = 1; index < arguments.length; ++index) {
               message = message + arguments[index] + (index < arguments.length - 1?" ":"");
            }

            SpamManager.addSpam(message);
            return;
         }

         if(arguments[0].equalsIgnoreCase("remove")) {
            String message = "";

            for(int index = 1; index < arguments.length; ++index) {
               message = message + arguments[index] + (index < arguments.length - 1?" ":"");
            }

            SpamManager.removeSpam(message);
         }
      }
   }
}
