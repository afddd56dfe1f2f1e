/*
 * Routes AdMob interstitial load results to one of three owners selected by kind. Kind 0 updates
 * AdsManager's static mbInterstitial with a Context as target, kind 1 drives a
 * ScarInterstitialWrapper, and any other value drives a ScarRewardedWrapper. Both wrapper kinds
 * report a failure to their listener as the error code plus the error's string form.
 */
package ads2;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import scarcommon.AdCallback;
import scarinterstitial.ScarInterstitialWrapper;
import scarrewarded.ScarRewardedWrapper;

public final class LoadCallback extends InterstitialAdLoadCallback {
    public final int kind;
    public final Object target;

    public LoadCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        switch (kind) {
            case 0:
                Log.e("AdsManager", "onAdFailedToLoad Inters - " + adError.getMessage());
                // Clearing the field keeps a previously loaded ad from being shown after a failed
                // reload.
                AdsManager.mbInterstitial = null;
                break;
            case 1:
                ScarInterstitialWrapper w = (ScarInterstitialWrapper) target;
                w.listener.onAdFailedToLoad(adError.getCode(), adError.toString());
                break;
            default:
                ScarRewardedWrapper rw = (ScarRewardedWrapper) target;
                rw.listener.onAdFailedToLoad(adError.getCode(), adError.toString());
                break;
        }
    }

    @Override
    public void onAdLoaded(InterstitialAd result) {
        switch (kind) {
            case 0:
                InterstitialAd inter = result;
                AdsManager.mbInterstitial = inter;
                // The target is cast to Context only for this log. A non-Context target would
                // throw here after the ad is already stored.
                Log.e("AdsManager", "onAdLoaded - " + (Context) target);
                break;
            case 1:
                InterstitialAd i = result;
                ScarInterstitialWrapper w = (ScarInterstitialWrapper) target;
                // The listener is told first, and then the full-screen callback is attached before
                // the ad goes into the holder, so anything showing it from holder.ad uses the
                // wrapper's config. The callback is optional and may be null.
                w.listener.onAdLoaded();
                i.setFullScreenContentCallback(w.config);
                w.holder.ad = i;
                AdCallback cb = w.callback;
                if (cb != null) cb.onAdLoaded();
                break;
            default:
                InterstitialAd r = result;
                ScarRewardedWrapper rw = (ScarRewardedWrapper) target;
                // Same order as the interstitial case: listener, full-screen callback, holder,
                // then the optional callback.
                rw.listener.onAdLoaded();
                r.setFullScreenContentCallback(rw.config);
                rw.holder.ad = r;
                AdCallback cb2 = rw.callback;
                if (cb2 != null) cb2.onAdLoaded();
                break;
        }
    }
}
