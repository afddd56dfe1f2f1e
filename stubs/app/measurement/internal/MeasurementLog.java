package app.measurement.internal;

/** Stand-in for a renamed Firebase Analytics (app measurement) internal: the logger's channels the receiver uses. Records nothing. */
public class MeasurementLog {
    public final AppLogger.Channel verbose = new AppLogger.Channel();
    public final AppLogger.Channel warn = new AppLogger.Channel();
}
