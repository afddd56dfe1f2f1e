package transport;

/** Stand-in for Firebase datatransport's Event. */
public class TransportEvent {
    /**
     * All arguments are dropped; the real Event keeps them.
     */
    public TransportEvent(Object payload, EventPriority priority, Object productData) {
    }
}
