package unnamed;

public class BooleanValue extends BooleanOption {
    public BooleanValue(boolean value) {
        super(value);
    }
}
