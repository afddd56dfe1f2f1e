package app.measurement.internal;

/** Stand-in for a renamed Firebase Analytics (app measurement) internal: consent status. */
public enum ConsentStatus {
    UNINITIALIZED
}
