package app.measurement.internal;

import android.content.SharedPreferences;

/** Stand-in for a renamed Firebase Analytics (app measurement) internal: the persisted settings. */
public class SettingsStore {
    public BooleanPreference deferredLinkEnabled;

    public SharedPreferences getPrefs() {
        return null;
    }
}
