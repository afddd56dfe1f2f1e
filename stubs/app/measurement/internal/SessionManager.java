package app.measurement.internal;

/** Stand-in for a renamed Firebase Analytics (app measurement) internal: the session manager. */
public class SessionManager {
    public SessionTracker tracker;
}
