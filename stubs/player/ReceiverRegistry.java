package player;

import java.util.WeakHashMap;

/** Stand-in for a renamed Google Mobile Ads internal broadcast registry: receivers and their filters. */
public class ReceiverRegistry {
    public Object receivers = new WeakHashMap();
}
