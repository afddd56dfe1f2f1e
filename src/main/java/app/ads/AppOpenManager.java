/*
 * Keeps an app-open ad cached and shows it whenever the app process returns to the foreground. The
 * constructor subscribes to activity callbacks, which track the activity to show on, and to
 * process lifecycle events, whose ON_START runs onStart. AppOpenLoadCallback fills appOpenAd and
 * loadTime, while AdEventForwarder type 0 sets isShowingAd on show and clears both the flag and
 * the ad on dismissal.
 */
package app.ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.melnotec.mahakalnewringtones.mahadevringtone.harharshambhuringtone.mahakalringtones.Utils.MyApplication;

import java.util.Date;

public final class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    public static boolean isShowingAd;
    public final MyApplication application;

    public AppOpenAd appOpenAd = null;

    public AppOpenLoadCallback loadCallback;

    public Activity currentActivity;

    public long loadTime = 0;

    public AppOpenManager(MyApplication myApplication) {
        this.application = myApplication;
        this.application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    // Loads a new app-open ad unless a cached one is younger than four hours
    public void loadAd() {
        // Example: 3 hours after loading, the age is 10,800,000 ms, under 14,400,000, so nothing
        // is requested; at 5 hours it is 18,000,000 ms and a new load starts.
        if (this.appOpenAd != null && new Date().getTime() - this.loadTime < 14400000) {
            return;
        }
        this.loadCallback = new AppOpenLoadCallback(this);
        AdRequest adRequest = new AdRequest.Builder().build();
        AppOpenAd.load(this.application, this.application.appOpenId, adRequest, this.loadCallback);
        Log.e("AppOpen","appOpenId = "+this.application.appOpenId);
    }
  
    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {

    }
 
    @Override
    public void onActivityStarted(Activity activity) {
        // currentActivity follows the latest started or resumed activity and becomes null when any
        // activity is destroyed, current or not.
        currentActivity = activity;
    }
 
    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }
 
    @Override
    public void onActivityStopped(Activity activity) {

    }
 
    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }
 
    @Override
    public void onActivityDestroyed(Activity activity) {
        currentActivity = null;
    }
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // Shows only when no ad is on screen and a cached ad is under four hours old; otherwise
        // loadAd runs, which still skips the request when a fresh ad exists but is already
        // showing.
        if (isShowingAd || this.appOpenAd == null || new Date().getTime() - this.loadTime >= 14400000) {
            Log.d("AppOpenManager", "Can not show ad.");
            loadAd();
        } else {
            Log.d("AppOpenManager",  "Will show ad.");
            AdEventForwarder listener = new AdEventForwarder(this, 0);
            final AppOpenAd ad = this.appOpenAd;
            ad.setFullScreenContentCallback(listener);
            ad.show(currentActivity);
        }
        Log.d("AppOpenManager", "onStart");
    }

}
