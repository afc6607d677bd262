package unnamed;

import net.minecraft.client.kR;
import net.minecraft.client.kb;
import net.minecraft.client.kc;
import net.minecraft.client.ke;
import net.minecraft.client.kp;
import net.minecraft.w9;

import org.lwjgl.input.Keyboard;

@Registration(PlayerActionEvent.class )
public class ChestStealer extends Module
{
    public ChestStealer( )
    {
        super( "Chest Stealer", "Automatically steal items from storage blocks", Category.PLAYER, Keyboard.KEY_NONE );
        settings.add( new Setting( "Drop", "Drop the items from chests instead of stealing", new DataValue[] { new BooleanOption( false ) } ) );
        settings.add( new Setting( "Filter", "Only steal filtered items", new DataValue[] { new BooleanOption( false ) } ) );
        settings.add( new Setting( "Chests", "Steal from chests", new DataValue[] { new BooleanOption( true ) } ) );
        settings.add( new Setting( "Dispensers", "Steal from dispensers", new DataValue[] { new BooleanOption( true ) } ) );
        settings.add( new Setting( "Hoppers", "Steal from hoppers", new DataValue[] { new BooleanOption( true ) } ) );
        settings.add( new Setting( "Furnaces", "Steal from furnaces", new DataValue[] { new BooleanOption( true ) } ) );
    }
    
    @Override
    public void onTick( )
    {
        boolean debug = FriendsModule.isDebugEnabled;
        
        if( !GameState.isInGame( ) || !enabledSetting.getValue( ) )
            return;
        
        final boolean steal = !SettingsManager.getSetting( settings, "drop" ).getBooleanValue( );
        final boolean filter = SettingsManager.getSetting( settings, "filter" ).getBooleanValue( );
        final boolean chests = SettingsManager.getSetting( settings, "chests" ).getBooleanValue( );
        final boolean dispensers = SettingsManager.getSetting( settings, "dispensers" ).getBooleanValue( );
        final boolean hoppers = SettingsManager.getSetting( settings, "hoppers" ).getBooleanValue( );
        final boolean furnaces = SettingsManager.getSetting( settings, "furnaces" ).getBooleanValue( );
        
        final float stealDelay = 0.1F;
        
        try
        {
            if( mc.e instanceof kR )
                return;
            
            if( !stealTimer.hasElapsed( stealDelay ) )
                return;
            
            if( chests && mc.e instanceof ke )
            {
                stealItems( filter, steal );
                
                if( !debug )
                    return;
            }
            
            if( dispensers && mc.e instanceof kp )
            {
                stealItems( filter, steal );
                
                if( !debug )
                    return;
            }
            
            if( hoppers && mc.e instanceof kb )
            {
                stealItems( filter, steal );
                
                if( !debug )
                    return;
            }
            
            if( furnaces && mc.e instanceof kc )
            {
                stealItems( filter, steal );
            }
        }
        catch( ModuleException me )
        {
            throw me;
        }
    }
    
    private void stealItems( boolean filter, boolean steal )
    {
        try
        {
            // Only the container's own slots, not the player's inventory
            for( int i = 0; i < mc.b3.bP.b( ).size( ) - ( mc.b3.b2.b( ).size( ) - 9 ); i++ )
            {
                w9 slot = mc.b3.bP.b( i );
                
                if( slot.c( ) )
                {
                    net.minecraft.cY stack = slot.f( );
                    
                    if( !filter || ItemFilter.matches( BlockFilter.items, stack ) )
                    {
                        // Shift-click to take the item, or throw it out when dropping
                        mc.aP.a( mc.b3.bP.b, i, steal ? 0 : 1, ( steal ? 1 : 4 ), mc.b3 );
                        stealTimer.reset( );
                        
                        return;
                    }
                }
            }
        }
        catch( ModuleException me )
        {
            throw me;
        }
    }
    
    private Stopwatch stealTimer = new Stopwatch( );
}
