/*
 * Caches one long setting stored in the owner's SharedPreferences under key. getValue loads it on
 * the first call only, using defaultValue when the key is absent, and setValue writes through with
 * apply and updates the cached field.
 */
package app.measurement.internal;

import android.content.SharedPreferences;

import com.google.android.gms.common.internal.Preconditions;

public final class LongPreference {
    public final long defaultValue;
    public boolean loaded;
    public long value;
    public Object owner;
    public Object key;

    public LongPreference(SettingsStore container, String key, long defaultValue) {
        this.owner = container;
        Preconditions.checkNotEmpty(key);
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public LongPreference(long defaultValue) {
        this.defaultValue = defaultValue;
        // Owner and key are left null here. For example, default 100 gives a starting value of
        // 65636.
        this.value = defaultValue + 65536;
    }

    public long getValue() {
        if (!this.loaded) {
            this.loaded = true;
            // Owner and key are stored as Object and cast back to SettingsStore and String.
            this.value = ((SettingsStore)this.owner).getPrefs().getLong((String) this.key, this.defaultValue);
        }
        return this.value;
    }

    public void setValue(long value) {
        SharedPreferences.Editor editor = ((SettingsStore)this.owner).getPrefs().edit();
        editor.putLong((String) this.key, value);
        editor.apply();
        this.value = value;
    }
}
