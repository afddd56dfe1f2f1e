package transport;

/** Stand-in for Firebase datatransport's Encoding. */
public class PayloadEncoding {
    /**
     * The name is ignored here; the real Encoding keeps it.
     */
    public PayloadEncoding(String name) {
    }
}
