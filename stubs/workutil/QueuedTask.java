package workutil;

/** Stand-in for a renamed WorkManager internal: the serial executor's queue. */
public class QueuedTask {
    /**
     * Does nothing; the real serial executor starts the next queued task.
     */
    public void scheduleNext() {
    }
}
