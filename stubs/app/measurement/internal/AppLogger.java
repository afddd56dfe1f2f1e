package app.measurement.internal;

/** Stand-in for a renamed Firebase Analytics (app measurement) internal: the logger with its level channels. Records nothing. */
public class AppLogger {
    public final Channel error = new Channel();
    public final Channel info = new Channel();
    public final Channel startLog = new Channel();
    public final Channel warn = new Channel();

    /** One log level of the logger. */
    public static class Channel {
        public void log(String message) {
        }

        public void logWithValue(Object value, String message) {
        }

        public void logTwoValues(String message, Object first, Object second) {
        }

        public void logThreeValues(String message, Object first, Object second, Object third) {
        }
    }
}
