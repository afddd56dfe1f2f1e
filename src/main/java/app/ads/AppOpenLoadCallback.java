/*
 * Receives the result of an app-open ad load. On success it stores the ad and the current time in
 * milliseconds on the manager for its four-hour freshness checks; on failure it only logs and
 * leaves any earlier ad in place.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final AppOpenManager manager;

    public AppOpenLoadCallback(AppOpenManager appOpenManager) {
        this.manager = appOpenManager;
    }

    @Override
    public final void onAdLoaded(AppOpenAd ad) {
        this.manager.appOpenAd = ad;
        this.manager.loadTime = new Date().getTime();
        Log.d("AppOpenManager", "App-Open Ad Loaded");
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        Log.e("AppOpen", "onAdFailedToLoad = " + error.getMessage());
    }
}
