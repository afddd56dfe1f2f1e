package app.measurement.internal;

/** Stand-in for a renamed Firebase Analytics (app measurement) internal: a trigger URI. */
public class TriggerUri {
    public int source;
    public long timestamp;
    public String uri;
}
