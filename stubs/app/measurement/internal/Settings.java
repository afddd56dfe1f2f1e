package app.measurement.internal;

import android.os.Bundle;

/** Stand-in for a renamed Firebase Analytics (app measurement) internal: the manifest settings. */
public class Settings {
    public String debugApp;
    public MeasurementHost host;

    public ConsentStatus consentStatus(String key, boolean dma) {
        return ConsentStatus.UNINITIALIZED;
    }

    public Boolean getBoolean(String key) {
        return null;
    }

    public boolean isBypassed() {
        return false;
    }

    public boolean isEnabled(String appId, Flag flag) {
        return false;
    }

    public Logger logger() {
        return null;
    }

    public Bundle metadata() {
        return null;
    }
}
