/*
 * Caches one boolean setting stored in the owner's SharedPreferences under key. getValue reads
 * storage only on its first call, using defaultValue when the key is absent, and setValue writes
 * through with apply and updates the cached field.
 */
package app.measurement.internal;

import android.content.SharedPreferences;

import com.google.android.gms.common.internal.Preconditions;

public final class BooleanPreference {
    public final boolean defaultValue;
    public boolean loaded;
    public final String key;
    public final SettingsStore owner;
    public boolean value;

    public BooleanPreference(SettingsStore container, String key, boolean defaultValue) {
        this.owner = container;
        Preconditions.checkNotEmpty(key);
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public final void setValue(boolean value) {
        SharedPreferences.Editor editor = owner.getPrefs().edit();
        editor.putBoolean(key, value);
        editor.apply();
        // loaded is not set here, so a first getValue after this call still reads storage once.
        this.value = value;
    }

    public final boolean getValue() {
        if (!loaded) {
            loaded = true;
            value = owner.getPrefs().getBoolean(key, defaultValue);
        }
        return value;
    }
}
