package app.measurement.internal;

/** Stand-in for a renamed Firebase Analytics (app measurement) internal: the trigger-notification flag. */
public final class MeasurementFlags {
    public static final Flag TRIGGER_NOTIFICATION = new Flag();
}
