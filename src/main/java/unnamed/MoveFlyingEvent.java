package unnamed;

public class MoveFlyingEvent extends Widget2
{
    public float forward;
    public float strafe;
    public float friction;
    
    /**
     * The forward and strafe input and the friction of the player's move; the phase is handed to the Widget2 constructor.
     */
    public MoveFlyingEvent(final EventPhase phase, final float forward, final float strafe, final float friction) {
        super(phase);
        this.forward = forward;
        this.strafe = strafe;
        this.friction = friction;
    }
    
}
