/*
 * Constructors keep only source; every query returns false or null.
 */
package app.measurement.internal;

import android.os.Bundle;

import java.util.EnumMap;

/** Stand-in for a renamed Firebase Analytics (app measurement) internal: consent settings. */
public class ConsentSettings {
    public int source;

    public ConsentSettings(Boolean adStorage, Boolean analyticsStorage, int source) {
        this.source = source;
    }

    public ConsentSettings(EnumMap<ConsentType, ConsentStatus> statuses, int source) {
        this.source = source;
    }

    public static boolean canOverride(int source, int storedSource) {
        return false;
    }

    public static ConsentSettings fromBundle(int source, Bundle bundle) {
        return null;
    }

    public boolean hasValues() {
        return false;
    }

    public boolean isGranted(ConsentType type) {
        return false;
    }
}
