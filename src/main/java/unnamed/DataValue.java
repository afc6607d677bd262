package unnamed;

public class DataValue {
    public Object value;

    public DataValue(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return this.value;
    }

    public static DataValue[] makeFloats(float value, float min, float max, float step) {
        return new DataValue[] { new FloatValue(value), new FloatValue(min), new FloatValue(max), new FloatValue(step) };
    }

    public static DataValue[] makeStrings(int index, String... choices) {
        DataValue[] values = new DataValue[choices.length + 1];
        values[0] = new StringValue(choices[index]);
        for (int i = 0; i < choices.length; i++)
            values[i + 1] = new StringValue(choices[i]);
        return values;
    }

    public static DataValue[] makeEnums(int index, Enum<?>[] enums) {
        String[] choices = new String[enums.length];
        for (int i = 0; i < enums.length; i++)
            choices[i] = enums[i].toString();
        return makeStrings(index, choices);
    }
}
