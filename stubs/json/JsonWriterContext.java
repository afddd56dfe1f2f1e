package json;

import java.io.IOException;
import java.io.Writer;
import java.util.Map;

/** Stand-in for Firebase encoders-json's JsonValueObjectEncoderContext. */
public class JsonWriterContext {
    public final Writer writer;

    public JsonWriterContext(Writer writer, Map objectEncoders, Map valueEncoders, Object fallbackEncoder, boolean ignoreNullValues) {
        this.writer = writer;
    }

    /**
     * Writes nothing; Firebase's context writes JSON.
     */
    public JsonWriterContext add(Object value) throws IOException {
        return this;
    }

    public void finish() throws IOException {
    }
}
