package app.measurement.internal;

/** Stand-in for a renamed Firebase Analytics (app measurement) internal: one log level. */
public class LogLevel {
    public void log(String message) {
    }

    public void logValue(Object value, String message) {
    }

    public void logValues(String message, Object first, Object second) {
    }
}
