package unnamed;

import net.minecraft.B3;
import net.minecraft.qx;

import org.lwjgl.input.Keyboard;

@Registration(StackRef.class )
public class AntiKnockback extends Module
{
    public AntiKnockback( )
    {
        super( "Anti Knockback", "Prevent being knocked back in combat", Category.COMBAT, Keyboard.KEY_NONE );
        settings.add( new Setting( "Multiplier", "Amount of knockback (negative value pushes you towards)", DataValue.makeFloats( 0F, 0F, 2F, 0.05F ) ) );
    }
    
    @Override
    public void onEvent( Widget2 event )
    {
        boolean debug = FriendsModule.isDebugEnabled;
        
        final float multiplier = SettingsManager.getSetting( settings, "multiplier" ).getFloatValue( );
        
        if( event instanceof StackRef )
        {
            try
            {
                StackRef packet = ( StackRef )event;
                
                switch( packet.phase )
                {
                case receive:
                    if( packet.stack instanceof B3 )
                    {
                        B3 velocity = ( B3 )packet.stack;
                        
                        if( mc.p.b( velocity.c( ) ) != mc.b3 )
                            return;
                        
                        if( multiplier == 0F )
                        {
                            packet.cancel( );
                            
                            if( !debug )
                                break;
                        }
                        
                        velocity.c = ( int )( velocity.c * multiplier );
                        velocity.e = ( int )( velocity.e * Math.abs( multiplier ) );
                        velocity.a = ( int )( velocity.a * multiplier );
                        
                        if( !debug )
                            break;
                    }
                    
                    if( !( packet.stack instanceof qx ) )
                        return;
                    
                    qx velocity = ( qx )packet.stack;
                    
                    if( multiplier == 0F )
                    {
                        packet.cancel( );
                        
                        if( !debug )
                            break;
                    }
                    
                    velocity.e *= multiplier;
                    velocity.c *= Math.abs( multiplier );
                    velocity.f *= multiplier;
                    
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
