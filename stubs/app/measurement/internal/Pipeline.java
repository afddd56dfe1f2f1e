package app.measurement.internal;

import java.util.List;

/** Stand-in for a renamed Firebase Analytics (app measurement) internal: the upload pipeline. */
public class Pipeline {
    public List<Runnable> pendingTasks;

    public void deleteAttribute(UserAttribute attribute, AppRecord record) {
    }

    public void ensureReady() {
    }

    public AppRecord findApp(String appId) {
        return null;
    }

    public void runPending() {
    }

    public WorkerScheduler scheduler() {
        return null;
    }

    public void storeAttribute(UserAttribute attribute, AppRecord record) {
    }
}
