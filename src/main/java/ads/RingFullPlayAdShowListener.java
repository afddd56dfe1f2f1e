/*
 * Reacts to the interstitial shown for RingFullPlayDownActivity. Start and click are only logged,
 * and a failure logs the error and calls backAfterAdFailed. Completion resets the shared
 * back-press count before calling backAfterAd.
 */
package ads;

import android.util.Log;

import app.ads.PrefsStore;

import com.melnotec.mahakalnewringtones.mahadevringtone.harharshambhuringtone.mahakalringtones.activitys.RingFullPlayDownActivity;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public final class RingFullPlayAdShowListener implements IUnityAdsShowListener {

    public final RingFullPlayDownActivity activity;

    public RingFullPlayAdShowListener(RingFullPlayDownActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
        Log.e(activity.tag, "onUnityAdsShowFailure Inters - " + error.toString());
        // The count is left unchanged on failure, unlike the completion path.
        RingFullPlayDownActivity.backAfterAdFailed(activity);
    }

    @Override
    public void onUnityAdsShowStart(String placementId) {
        Log.e(activity.tag, "onUnityAdsShowStart Inters");
    }

    @Override
    public void onUnityAdsShowClick(String placementId) {
        Log.e(activity.tag, "onUnityAdsShowClick Inters");
    }

    @Override
    public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
        Log.e(activity.tag, "onUnityAdsShowComplete Inters");
        // 1 is passed under COUNT_INTERS_BACK only after a completed show. This is the key
        // ClickDispatcher compares with interBackCount.
        PrefsStore.putInt(1, "COUNT_INTERS_BACK");
        // The count is written before backAfterAd runs, so it is already 1 while the activity
        // moves on.
        RingFullPlayDownActivity.backAfterAd(activity);
    }
}
