package unnamed;

public class MotionEvent extends Widget2 {

    public float motionX;
    public float motionY;
    public float motionZ;

    public MotionEvent(EventPhase owner, float x, float y, float z) {
        super(owner);

        motionX = x;
        motionY = y;
        motionZ = z;
    }
}
