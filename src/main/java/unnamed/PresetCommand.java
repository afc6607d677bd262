package unnamed;

import java.util.List;

public class PresetCommand extends Command {
    
    public PresetCommand(){
        super(
            "preset",
            "Save, load, or remove custom mod presets",
            "preset <list | clear | save <name> | load <name>>"
        );
    }
    
    @Override
    public void execute(String[] args) throws CommandException {
        boolean feedback = HelpCommand.feedback;
        switch( args.length ){
            case 1: {
                if(args[0].equalsIgnoreCase( "list" )) {
                    try {
                        final List<String> presets = PresetManager.listPresets();
                        if( presets.isEmpty() ){
                            ChatMessages.logMessage("You have not saved any presets");
                            if(!feedback) return;
                        }
                        ChatMessages.logMessage(
                            "Custom Presets [v][[c]" + presets.size() + ""
                        );
                        for( String preset : presets ) {
                            ChatMessages.logMessage(
                                "  " + preset
                            );
                        }
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        if(!feedback) return;
                    }
                }
                if( args[0].equalsIgnoreCase( "clear" ) ) {
                    PresetManager.deleteAllPresets();
                    ChatMessages.logMessage("Presets cleared");
                    if(!feedback) return;
                }
                throw new InvalidValueException();
            }
            case 2: {
                if(args[0].equalsIgnoreCase( "save" )) {
                    boolean saved = PresetManager.savePreset(args[1]);
                    ChatMessages.logMessage((saved ? "Successfully saved preset " : "Failed to save preset ") + "" + args[1] + "");
                    if(!feedback) return;
                }
                if(args[0].equalsIgnoreCase( "load" )) {
                    boolean loaded = PresetManager.loadPreset(args[1]);
                    ChatMessages.logMessage((loaded ? "Successfully loaded preset " : "Failed to load preset ") + "" + args[1] + "");
                    if(!feedback) return;
                }
                throw new InvalidValueException();
            }
            default: {
                throw new ArgCountException();
            }
        }
    }

}
