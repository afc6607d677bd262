package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import joptsimple.internal.Strings;

import net.minecraft.k9;
import net.minecraft.qj;

import org.lwjgl.input.Keyboard;

@Registration(StackRef.class )
public class PluginsLister extends Module
{
    public PluginsLister( )
    {
        super( "Plugins", "Get a list of server plugins", Category.MISC, Keyboard.KEY_NONE );
    }
    
    @Override
    public void enable( )
    {
        try
        {
            if( mc.b3 == null )
                return;
            
            // Ask the server to tab-complete "/" to get the command list
            mc.w( ).c( ).a( new qj( "/" ), null );
            
            listRequested = true;
            plugins.clear( );
            
            timer.reset( );
            
            super.enable( );
        }
        catch( ModuleException me )
        {
            throw me;
        }
    }
    
    @Override
    public void disable( )
    {
        listRequested = false;
        super.disable( );
    }
    
    @Override
    public void onTick( )
    {
        if( !GameState.isInGame( ) )
            return;
        
        try
        {
            if( !timer.hasElapsed( 5F ) )
                return;
            
            timer.reset( );
            disable( );
        }
        catch( ModuleException me )
        {
            throw me;
        }
    }
    
    @Override
    public void onEvent( Widget2 event )
    {
        boolean debug = FriendsModule.isDebugEnabled;
        
        if( event instanceof StackRef )
        {
            try
            {
                StackRef packetEvent = ( StackRef )event;
                
                switch( packetEvent.phase )
                {
                case send:
                    if( !debug )
                        break;
                    
                case receive:
                    if( packetEvent.stack instanceof k9 )
                    {
                        if( !listRequested )
                            return;
                        
                        String[] completions = ( ( k9 )packetEvent.stack ).a( );
                        
                        for( String entry : completions )
                        {
                            String[] parts = entry.split( ":" );
                            
                            // Commands named "plugin:command" reveal the plugin
                            if( parts.length > 1 )
                            {
                                entry = parts[0].replaceAll( "/", "" );
                                
                                if( !plugins.contains( entry ) )
                                    plugins.add( entry );
                            }
                        }
                        
                        Collections.sort( plugins );
                        
                        if( plugins.isEmpty( ) )
                        {
                            ChatMessages.logMessage( "[e]No plugins found" );
                            
                            if( !debug )
                            {
                                disable( );
                                break;
                            }
                        }
                        
                        ChatMessages.logMessage( new StringBuilder( "[v]Plugins [n]([t]" ).append( plugins.size( ) ).append( "[n])[t]: " ).append( Strings.join( plugins.toArray( new String[plugins.size( )] ), "[v], [t]" ) ).toString( ) );
                        disable( );
                        break;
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
    
    private List<String> plugins = new ArrayList<String>( );
    private boolean listRequested = false;
    private Stopwatch timer = new Stopwatch( );
}
