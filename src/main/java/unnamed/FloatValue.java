package unnamed;

public class FloatValue extends DataValue {
    public FloatValue(float value) {
        super(Float.valueOf(value));
    }

    @Override
    public Float getValue() {
        return Float.valueOf(this.value.toString());
    }
}
