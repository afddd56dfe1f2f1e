package app.measurement.internal;

/** Stand-in for a renamed Firebase Analytics (app measurement) internal: a delayed task. */
public class DelayedTask {
    public long scheduledAt;

    public void fire() {
    }
}
