package analytics;

import android.os.Bundle;

/** Stand-in for Firebase Crashlytics' analytics connector logger (logs with an origin). */
public class OriginAnalyticsLogger {
    public void logEvent(String origin, String name, Bundle params) {
    }
}
