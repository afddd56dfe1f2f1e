/*
 * Plain field holder: every field starts at its Java default and notifyLoaded has an empty body.
 */
package adsinit;

import android.content.SharedPreferences;

import com.google.android.gms.internal.ads.Ld;

import java.util.Set;

import org.json.JSONObject;

/** Stand-in for a renamed Google Mobile Ads internal: the SDK's "admob" shared-preferences state. */
public class AdLoadListener {
    public final Object lock = new Object();
    public SharedPreferences prefs;
    public SharedPreferences.Editor editor;
    public boolean useHttps;
    public boolean contentUrlOptedOut;
    public String contentUrlHashes;
    public boolean gadIdless;
    public boolean contentVerticalOptedOut;
    public String contentVerticalHashes;
    public int versionCode;
    public Ld appSettings;
    public long appLastBackgroundTimeMs;
    public int requestInSessionCount;
    public long firstAdRequestTimeMs;
    public Set<String> neverPoolSlots;
    public String displayCutout;
    public int appMeasurementNpa;
    public int sdAppMeasureNpa;
    public long sdAppMeasureNpaTimestamp;
    public String inspectorInfo;
    public boolean linkedDevice;
    public String linkedAdUnit;
    public String gdprApplies;
    public String purposeConsents;
    public String tcString;
    public int hasConsentForCookies;
    public JSONObject nativeAdvancedSettings;

    public void notifyLoaded() {
    }
}
