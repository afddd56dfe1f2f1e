package app.measurement.internal;

/** Stand-in for a renamed Firebase Analytics (app measurement) internal: the base of its components. */
public abstract class ComponentBase {
    public ComponentBase(AppContext context) {
    }

    public abstract boolean isCacheEnabled();
}
