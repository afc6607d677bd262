package unnamed;

import java.io.IOException;
import java.io.Writer;

/** A value that can write itself as JSON text. */
public interface JsonWritable {
    void write(Writer out) throws IOException;
}
