package app.measurement.internal;

import android.content.SharedPreferences;

/** Stand-in for a renamed Firebase Analytics (app measurement) internal: the TCF prefs listener. */
public class TcfPrefsListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public AnalyticsFacade owner;

    @Override
    public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
    }
}
