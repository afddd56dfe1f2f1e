package transport;

import callbacks.TaggedCallback;

/** Stand-in for Firebase datatransport's Transport. */
public class Transport {
    /**
     * Sends nothing and never calls back, unlike the real transport.
     */
    public void schedule(TransportEvent event, TaggedCallback callback) {
    }
}
