package adconfig;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the Google Mobile Ads SDK's flag value registry. */
public class FlagRegistry {
    public static final FlagRegistry instance = new FlagRegistry();

    public final Map<Object, Object> values = new HashMap<>();
}
