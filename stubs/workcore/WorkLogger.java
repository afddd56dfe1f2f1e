package workcore;

/** Stand-in for a renamed WorkManager internal: the logger. */
public class WorkLogger {
    /**
     * A new logger on each call; the real one returns a shared logger.
     */
    public static WorkLogger get() {
        return new WorkLogger();
    }

    public void log(String tag, String message) {
    }
}
