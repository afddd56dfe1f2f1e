package app.ads;

import android.util.Log;

import com.google.android.gms.ads.MobileAds;
import com.melnotec.mahakalnewringtones.mahadevringtone.harharshambhuringtone.mahakalringtones.activitys.MainActivity;

import consent.ConsentFlow;

import consentform.ConsentError;

import java.util.concurrent.atomic.AtomicBoolean;

import userconsent.ConsentState;

public final class MobileAdsInitializer {
    public final ConsentFlow host;

    public MobileAdsInitializer(ConsentFlow host) {
        this.host = host;
    }

    /**
     * A consent error is only logged. Ads may still start if the stored consent already allows
     * requests.
     */
    public final void onConsentInfoUpdated(ConsentError error) {
        ConsentFlow flow = this.host;
        if (error != null) {
            Log.w("f", error.errorCode + ": " + error.message);
        }
        // getAndSet lets MobileAds.initialize run at most once, even if this fires repeatedly or
        // on several threads.
        if (((ConsentState) flow.consentInfo).canRequestAds() && !((AtomicBoolean) flow.adsInitialized).getAndSet(true)) MobileAds.initialize((MainActivity) flow.activity);
    }
}
