/*
 * Unity Ads show listener for an interstitial on FullImageSlideActivity that logs each show event
 * under the activity's slideLogTag. A failed show calls backAfterAdFailed. A completed show passes
 * 1 and COUNT_INTERS_BACK to PrefsStore.putInt and then calls backAfterAd; start and click are
 * only logged.
 */
package ads;

import android.util.Log;

import app.ads.PrefsStore;

import com.melnotec.mahakalnewringtones.mahadevringtone.harharshambhuringtone.mahakalringtones.activitys.FullImageSlideActivity;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public class UnityShowListener implements IUnityAdsShowListener {
    public final FullImageSlideActivity activity;

    public UnityShowListener(FullImageSlideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
        Log.e(activity.slideLogTag, "onUnityAdsShowFailure Inters - " + error.toString());
        FullImageSlideActivity.backAfterAdFailed(activity);
    }

    @Override
    public void onUnityAdsShowStart(String placementId) {
        Log.e(activity.slideLogTag, "onUnityAdsShowStart Inters");
    }

    @Override
    public void onUnityAdsShowClick(String placementId) {
        Log.e(activity.slideLogTag, "onUnityAdsShowClick Inters");
    }

    @Override
    public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
        Log.e(activity.slideLogTag, "onUnityAdsShowComplete Inters");
        // Runs before backAfterAd, so the stored value is already in place when that method runs.
        PrefsStore.putInt(1, "COUNT_INTERS_BACK");
        FullImageSlideActivity.backAfterAd(activity);
    }
}
