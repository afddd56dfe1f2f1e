package json;

import java.util.Map;

/** Stand-in for Firebase encoders-json's JsonDataEncoderBuilder settings (the encoder maps and flags). */
public class JsonEncoderConfig {
    public Map objectEncoders;
    public Map valueEncoders;
    public Object fallbackEncoder;
    public boolean ignoreNullValues;
}
