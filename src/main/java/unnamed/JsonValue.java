package unnamed;

/** A value that can give itself as JSON text. */
public interface JsonValue {
    String toJson();
}
