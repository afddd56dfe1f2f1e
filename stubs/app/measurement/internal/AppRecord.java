package app.measurement.internal;

/** Stand-in for a renamed Firebase Analytics (app measurement) internal: an app record. */
public class AppRecord {
}
