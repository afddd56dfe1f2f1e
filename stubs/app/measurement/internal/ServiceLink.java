package app.measurement.internal;

/** Stand-in for a renamed Firebase Analytics (app measurement) internal: the service connection. */
public class ServiceLink {
    public ServiceClient client;
    public boolean connecting;
}
