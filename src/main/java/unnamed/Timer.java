package unnamed;

import org.lwjgl.input.Keyboard;

@Registration({ } )
public class Timer extends Module
{
    public Timer( )
    {
        super( "Timer", "Speed up the game", Category.WORLD, Keyboard.KEY_NONE );
        settings.add( new Setting( "Speed", "Total game speed", DataValue.makeFloats( 3F, 0.1F, 20F, 0.1F ) ) );
    }
    
    @Override
    public void enable( )
    {
        mc.as.c = SettingsManager.getSetting( settings, "speed" ).getFloatValue( );
        super.enable( );
    }
    
    @Override
    public void disable( )
    {
        mc.as.c = 1F;
        super.disable( );
    }
    
    @Override
    public void onTick( )
    {
    }
}
