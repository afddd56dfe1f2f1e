package app.measurement.internal;

import java.util.List;

/** Stand-in for a renamed Firebase Analytics (app measurement) internal: the app identity component. */
public class VideoActionListener {
    public String admobAppId;
    public String cachedId;
    public String gmpAppId;
    public MeasurementHost host;
    public long initTime;
    public boolean initialized;
    public String installerPackage;
    public int instantApp;
    public String packageName;
    public long resetTime;
    public List safelistedEvents;
    public long sdkVersion;
    public int versionCode;
    public String versionName;

    public VideoActionListener(MeasurementHost host) {
        this.host = host;
    }

    public void ensureInitialized() {
    }

    public String getDebugAppId() {
        return null;
    }

    public String getGmpAppId() {
        return gmpAppId;
    }

    public Logger logger() {
        return null;
    }

    public void register() {
    }

    public void reset() {
    }

    public MeasurementUtils utils() {
        return null;
    }
}
