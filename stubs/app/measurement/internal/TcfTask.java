package app.measurement.internal;

/** Stand-in for a renamed Firebase Analytics (app measurement) internal: the TCF task. */
public class TcfTask {
    public TcfTask(AnalyticsFacade analytics, MeasurementHost host, int kind) {
    }
}
