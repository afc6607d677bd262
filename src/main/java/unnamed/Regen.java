package unnamed;

import net.minecraft.hv;

import org.lwjgl.input.Keyboard;

@Registration(PlayerActionEvent.class )
public class Regen extends Module
{
    public Regen( )
    {
        super( "Regen", "Regenerate hearts faster", Category.PLAYER, Keyboard.KEY_NONE );
        settings.add( new Setting( "Rate", "Heart regeneration rate", DataValue.makeFloats( 1F, 1F, 20F, 1F ) ) );
    }
    
    @Override
    public void onEvent( Widget2 event )
    {
        final float rate = SettingsManager.getSetting( settings, "rate" ).getFloatValue( );
        
        if( event instanceof PlayerActionEvent )
        {
            try
            {
                PlayerActionEvent actionEvent = ( PlayerActionEvent )event;
                switch( actionEvent.phase )
                {
                case pre:
                    // Send extra packets while hurt and well fed
                    for( int i = 0; i < ( rate * 20 ); i++ )
                    {
                        if( mc.b3.n_2 )
                            if( mc.b3.b( ) < mc.b3.a_4( ) )
                                if( mc.b3.K_3( ).b( ) >= 19 )
                                    mc.b3.ck.a( new hv( ) );
                    }
                    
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
