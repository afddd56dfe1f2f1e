/*
 * Constructors keep only source and leave statuses empty; fromBundle, parse and personalizedAds
 * return null.
 */
package app.measurement.internal;

import android.os.Bundle;

import java.util.EnumMap;

/** Stand-in for a renamed Firebase Analytics (app measurement) internal: DMA consent. */
public class DmaConsent {
    public int source;
    public EnumMap<ConsentType, ConsentStatus> statuses = new EnumMap<>(ConsentType.class);

    public DmaConsent(Boolean adUserData, int source, Boolean isDmaRegion, String cpsDisplayStr) {
        this.source = source;
    }

    public DmaConsent(EnumMap<ConsentType, ConsentStatus> statuses, int source, Boolean isDmaRegion, String cpsDisplayStr) {
        this.source = source;
    }

    public static DmaConsent fromBundle(int source, Bundle bundle) {
        return null;
    }

    public static DmaConsent parse(String stored) {
        return null;
    }

    public static Boolean personalizedAds(Bundle bundle) {
        return null;
    }
}
