package app.measurement.internal;

/** Stand-in for a renamed Firebase Analytics (app measurement) internal: the worker scheduler. */
public class WorkerScheduler {
    public void verifyThread() {
    }
}
