package unnamed;

public class DragAmount extends Widget2
{
    public float amountX;
    public float amountY;
    public float amountZ;
    
    /**
     * Three per-axis amounts; the phase is handed to the Widget2 constructor.
     */
    public DragAmount(final EventPhase phase, final float amountX, final float amountY, final float amountZ) {
        super(phase);
        this.amountX = amountX;
        this.amountY = amountY;
        this.amountZ = amountZ;
    }
    
}
