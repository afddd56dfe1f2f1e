package message;

/** Stand-in for AndroidX WebKit's WebMessageCompat. */
public class PortMessage {
    /**
     * Drops the data, which the real message keeps for its getters.
     */
    public PortMessage(String data) {
    }

    public PortMessage(byte[] data) {
    }
}
