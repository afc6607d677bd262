package unnamed;

import org.lwjgl.input.Keyboard;

@Registration(PlayerActionEvent.class )
public class Glide extends Module
{
    public Glide( )
    {
        super( "Glide", "Gracefully decent from the skies", Category.MOVEMENT, Keyboard.KEY_NONE );
        settings.add( new Setting( "Speed", "Maximum decent speed", DataValue.makeFloats( 0.05F, 0F, 1F, 0.01F ) ) );
    }
    
    @Override
    public void onEvent( Widget2 event )
    {
        final float speed = SettingsManager.getSetting( settings, "speed" ).getFloatValue( );
        
        if( event instanceof PlayerActionEvent )
        {
            try
            {
                PlayerActionEvent actionEvent = ( PlayerActionEvent )event;
                switch( actionEvent.phase )
                {
                case pre:
                    // Limit the falling speed
                    mc.b3.t = Math.max( -speed, mc.b3.t );
                    
                default:
                    break;
                }
            }
            catch( ModuleException me )
            {
                throw me;
            }
        }
    }
}
