package cache;

import java.util.concurrent.ConcurrentHashMap;

/** Stand-in for Unity Ads' SCAR ad cache: loaded ads by ad unit id. */
public class AdCache {
    public Object loaded = new ConcurrentHashMap();
}
