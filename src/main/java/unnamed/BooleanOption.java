package unnamed;

public class BooleanOption extends DataValue {
    public BooleanOption(boolean value) {
        super(Boolean.valueOf(value));
    }

    @Override
    public Boolean getValue() {
        return Boolean.valueOf(this.value.toString());
    }
}
