package unnamed;

public class ChoiceValue extends DataValue {
    public ChoiceValue(float value) {
        super(Float.valueOf(value));
    }

    @Override
    public Float getValue() {
        return Float.valueOf(this.value.toString());
    }
}
