package app.measurement.internal;

/** Stand-in for a renamed Firebase Analytics (app measurement) internal: the logger. */
public class Logger {
    public LogLevel debug;
    public LogLevel error;
    public LogLevel info;
    public LogLevel internalError;
    public LogLevel notice;
    public LogLevel verbose;
    public LogLevel warning;

    public static LogValue safeId(String id) {
        return null;
    }
}
