package unnamed;

public class MotionEvent extends Widget2 {

    public float motionX;
    public float motionY;
    public float motionZ;

    public MotionEvent(EventPhase phase, float x, float y, float z) {
        super(phase);

        motionX = x;
        motionY = y;
        motionZ = z;
    }
}
