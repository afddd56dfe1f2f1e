package analytics;

import android.app.Service;

/** Stand-in for Firebase Analytics' measurement host (zzhj) as a Service reaches it. */
public class AnalyticsRuntime {
    public Logger logger;

    public static AnalyticsRuntime getInstance(Service service, Object params, Object id) {
        return new AnalyticsRuntime();
    }

    public static void checkInitialized(Logger logger) {
    }
}
