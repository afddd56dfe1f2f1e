package transport;

/** Stand-in for Firebase datatransport's TransportFactory. */
public class TransportSource {
}
