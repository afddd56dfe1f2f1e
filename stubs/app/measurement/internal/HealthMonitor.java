package app.measurement.internal;

/** Stand-in for a renamed Firebase Analytics (app measurement) internal: the health monitor. */
public class HealthMonitor {
    public PersistedConfig config;
    public String countKey;
    public long interval;
    public String startKey;
    public String valueKey;
}
