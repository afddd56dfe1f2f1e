package analytics;

/** Stand-in for Firebase Analytics' logger (zzfr). */
public class Logger {
    public final app.measurement.internal.AppLogger.Channel startLog = new app.measurement.internal.AppLogger.Channel();
}
