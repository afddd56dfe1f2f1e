package app.measurement.internal;

/** Stand-in for a renamed Firebase Analytics (app measurement) internal: the session tracker. */
public class SessionTracker {
    public MeasurementHost host;

    public boolean hasSession() {
        return false;
    }

    public boolean isStale() {
        return false;
    }

    public void reset() {
    }
}
