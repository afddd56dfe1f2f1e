package app.measurement.internal;

/** Stand-in for a renamed Firebase Analytics (app measurement) internal: the measurement service binder. */
public class PlayerHolder {
}
