/*
 * Runs when a consent-information update finishes. A form error is only logged and does not stop
 * the flow; the Mobile Ads SDK is then started on the host activity if consent permits ad
 * requests.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.ads.MobileAds;
import com.melnotec.mahakalnewringtones.mahadevringtone.harharshambhuringtone.mahakalringtones.activitys.MainActivity;

import holder.MainScreenHelper;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

import java.util.concurrent.atomic.AtomicBoolean;

public final class MobileAdsInitializer {
    public final MainScreenHelper host;

    public MobileAdsInitializer(MainScreenHelper host) {
        this.host = host;
    }

    public final void onConsentInfoUpdated(FormError error) {
        MainScreenHelper flow = this.host;
        if (error != null) {
            Log.w("f", error.getErrorCode() + ": " + error.getMessage());
        }
        // getAndSet(true) tests and sets the shared flag in one step, so repeated callbacks start
        // the SDK only once.
        if (((ConsentInformation) flow.extra).canRequestAds() && !((AtomicBoolean) flow.payload).getAndSet(true)) MobileAds.initialize((MainActivity) flow.target);
    }
}
