package app.measurement.internal;

/** Stand-in for a renamed Firebase Analytics (app measurement) internal: the measurement host as its receiver reaches it. */
public class MeasurementHub {
    public MeasurementLog log;
    public Settings config;
    public MeasurementScheduler scheduler;

    public static void checkInitialized(MeasurementLog log) {
    }

    public static void checkInitialized(MeasurementScheduler scheduler) {
    }
}
