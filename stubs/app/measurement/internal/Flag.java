package app.measurement.internal;

/** Stand-in for a renamed Firebase Analytics (app measurement) internal: one config flag. */
public class Flag {
    public Object get(Object context) {
        return null;
    }
}
