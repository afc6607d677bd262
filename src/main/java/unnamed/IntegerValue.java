package unnamed;

public class IntegerValue extends DataValue {
    public IntegerValue(int value) {
        super(Integer.valueOf(value));
    }

    @Override
    public Integer getValue() {
        return Integer.valueOf(this.value.toString());
    }
}
