/*
 * Runs one delayed step for a screen, chosen by kind when the Runnable fires, and also acts as the
 * Unity show listener for the interstitial it may open. Kind 16 starts MainActivity and finishes
 * the current activity so back does not return to it. Kind 14 needs the activity to be a
 * MainActivity and stores a new NativeAd in it, with load results going to NativeAdHandler. Any
 * other kind shows the Interstitial_Android placement with this object as listener. Only a
 * completed show resets the COUNT_INTERS_ACTIVITY_OPEN counter; a failure is logged and leaves it.
 */
package common;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import app.ads.PrefsStore;

import ads.BaseActivity;
import ads.NativeAdHandler;

import com.facebook.ads.NativeAd;
import com.melnotec.mahakalnewringtones.mahadevringtone.harharshambhuringtone.mahakalringtones.activitys.MainActivity;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

/**
 * The screens' delayed steps, by kind. 16 leaves the splash for the home screen. 14 loads the home
 * screen's native ad into its container. 12, 13, 15 and 17 show the activity-open interstitial,
 * whose counter starts again at 1 once the ad has been seen.
 */
public final class DelayedNavigationTask implements Runnable, IUnityAdsShowListener {
    public final Activity activity;
    public final int kind;

    public DelayedNavigationTask(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 16:
                activity.startActivity(new Intent(activity, MainActivity.class));
                activity.finish();
                return;
            case 14:
                // Throws ClassCastException when kind 14 is posted from any activity other than
                // MainActivity.
                MainActivity mainActivity = (MainActivity) activity;
                mainActivity.nativeAd = new NativeAd(mainActivity, "" + BaseActivity.nativeFbId);
                mainActivity.nativeAd.loadAd(mainActivity.nativeAd.buildLoadAdConfig()
                        .withAdListener(new NativeAdHandler(mainActivity, 0)).build());
                return;
            // Any kind besides 14 and 16 lands here, not just the four listed in the class
            // comment.
            default:
                UnityAds.show(activity, "Interstitial_Android", this);
        }
    }

    @Override
    public final void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
        Log.e("DelayedNavigationTask", "Activity-open interstitial failed - " + message);
    }

    @Override
    public final void onUnityAdsShowStart(String placementId) {
    }

    @Override
    public final void onUnityAdsShowClick(String placementId) {
    }

    @Override
    public final void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
        PrefsStore.putInt(1, "COUNT_INTERS_ACTIVITY_OPEN");
    }
}
