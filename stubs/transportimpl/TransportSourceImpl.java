package transportimpl;

import transform.TaggedTransformer;
import transport.PayloadEncoding;
import transport.Transport;
import transport.TransportSource;

/** Stand-in for Firebase datatransport's TransportFactoryImpl. */
public class TransportSourceImpl extends TransportSource {
    public Transport getTransport(String name, PayloadEncoding encoding, TaggedTransformer transformer) {
        // Ignores every argument and does no encoding check, unlike the real factory.
        return new Transport();
    }
}
