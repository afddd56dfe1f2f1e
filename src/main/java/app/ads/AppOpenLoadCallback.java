package app.ads;

import adapi.AdLoadError;

import adload.AdLoadListener;

import android.util.Log;

import com.google.android.gms.internal.ads.t6;

import java.util.Date;

public final class AppOpenLoadCallback extends AdLoadListener {
    public final AppOpenManager manager;

    public AppOpenLoadCallback(AppOpenManager appOpenManager) {
        this.manager = appOpenManager;
    }

    @Override
    public final void onAdLoaded(Object ad) {
        // The load time set here is what loadAd and onStart compare against their four-hour limit.
        this.manager.appOpenAd = t6.class.cast(ad);
        this.manager.loadTime = new Date().getTime();
        Log.d("AppOpenManager", "App-Open Ad Loaded");
    }

    @Override
    public final void onAdFailedToLoad(AdLoadError error) {
        // A failure is only logged, and appOpenAd keeps whatever it held.
        Log.e("AppOpen", "onAdFailedToLoad = " + String.class.cast(error.message));
    }
}
