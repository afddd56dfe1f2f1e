package app.measurement.internal;

import android.content.Context;

/** Stand-in for a renamed Firebase Analytics (app measurement) internal: the measurement runtime as the deferred-deep-link task reads it. */
public class AppContext {
    public AnalyticsFacade analytics;
    public Context context;
    public FlagReader flags;
    public LinkValidator linkValidator;
    public AppLogger logger;
    public SettingsStore settings;

    public static void ensureInitialized(Object component) {
    }

    public static void ensureLogger(AppLogger logger) {
    }
}
