package unnamed;

public class StringValue extends DataValue {
    public StringValue(String value) {
        super(value);
    }

    @Override
    public String getValue() {
        return String.valueOf(this.value);
    }
}
