package ads;

import java.util.Map;

/** Stand-in for a renamed Google Mobile Ads internal: the SDK runtime with its flag values. */
public class AdsRuntime {
    public static AdsRuntime instance;
    public Map<Object, Object> flags;
}
