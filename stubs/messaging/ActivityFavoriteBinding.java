package messaging;

/** Stand-in for Firebase Crashlytics' serial executor. */
public class ActivityFavoriteBinding {
    /**
     * Runs the task at once on the caller's thread; the real executor queues it.
     */
    public void execute(Runnable task) {
        task.run();
    }
}
