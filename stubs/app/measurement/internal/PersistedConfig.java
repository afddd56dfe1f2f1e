package app.measurement.internal;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.SparseArray;

import prefs.StringPreference;

/** Stand-in for a renamed Firebase Analytics (app measurement) internal: the persisted config. */
public class PersistedConfig {
    public StringPreference appInstanceIdPref;
    public BundlePreference defaultEventParams;
    public LongPreference firstOpenTime;
    public boolean hasBeenOpened;
    public HealthMonitor healthMonitor;
    public MeasurementHost host;
    public boolean initialized;
    public StringPreference personalizedAdsPref;
    public SharedPreferences prefs;
    public StringPreference rolloutsPref;
    public LongPreference sessionId;
    public StringPreference sessionPref;
    public BooleanPreference startupFlag;

    public boolean canApplyConsent(int source) {
        return false;
    }

    public ConsentSettings consent() {
        return null;
    }

    public boolean isSessionExpired(long now) {
        return false;
    }

    public SharedPreferences preferences() {
        return prefs;
    }

    public void setDeferredCollection(boolean deferred) {
    }

    public void verifyThread() {
    }

    public SparseArray<Long> triggerUris() {
        return new SparseArray<>();
    }

    public void saveTriggerUris(SparseArray<Long> uris) {
    }

    public SharedPreferences tcfPrefs() {
        return null;
    }

    /** Stand-in for the persisted Bundle preference (default event params). */
    public static final class BundlePreference {
        public Bundle read() {
            return null;
        }
    }
}
