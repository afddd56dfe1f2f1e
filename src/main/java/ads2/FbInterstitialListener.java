/*
 * Receives Audience Network interstitial events for AdsManager. Every callback logs, and dismissal
 * also starts the next load.
 */
package ads2;

import android.content.Context;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

public final class FbInterstitialListener implements InterstitialAdListener {
    public final Context context;

    public FbInterstitialListener(Context context) {
        this.context = context;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        Log.e("AdsManager", "InterstitialFB ad displayed.");
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        Log.e("AdsManager", "InterstitialFB ad dismissed.");
        // Clearing the field first makes showFbInterstitial refuse to show until
        // loadFbInterstitial assigns the new instance. The stored context is reused for that
        // reload.
        AdsManager.fbInterstitial = null;
        AdsManager.loadFbInterstitial(context);
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Failures are only logged, and no retry is scheduled.
        Log.e("AdsManager", "InterstitialFB ad failed to load: " + adError.getErrorMessage() + ", Code-" + adError.getErrorCode());
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Log.e("AdsManager", "InterstitialFB ad is loaded and ready to be displayed!");
    }

    @Override
    public void onAdClicked(Ad ad) {
        Log.e("AdsManager", "InterstitialFB ad clicked!");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.e("AdsManager", "InterstitialFB ad impression logged!");
    }
}
