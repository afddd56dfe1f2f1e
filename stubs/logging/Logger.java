package logging;

/** Stand-in for WorkManager's Logger. Records nothing. */
public class Logger {
    private static final Logger instance = new Logger();

    public static Logger get() {
        return instance;
    }

    public void debug(String tag, String message) {
    }
}
