/*
 * Handles the VerticalVideoActivity interstitial shown from ClickDispatcher mode 4. Start and
 * click are only logged, and failure calls invokeSuperBackPressedFromList. Completion resets
 * COUNT_INTERS_BACK to 1 and calls invokeSuperBackPressed.
 */
package ads;

import android.util.Log;

import app.ads.PrefsStore;

import com.melnotec.mahakalnewringtones.mahadevringtone.harharshambhuringtone.mahakalringtones.activitys.VerticalVideoActivity;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public final class VerticalVideoAdShowListener implements IUnityAdsShowListener {

    public final VerticalVideoActivity activity;

    public VerticalVideoAdShowListener(VerticalVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
        Log.e(activity.videoLogTag, "onUnityAdsShowFailure Inters - " + error.toString());
        // Failure writes no count, so unlike completion it leaves the shared counter untouched.
        VerticalVideoActivity.invokeSuperBackPressedFromList(activity);
    }

    @Override
    public void onUnityAdsShowStart(String placementId) {
        Log.e(activity.videoLogTag, "onUnityAdsShowStart Inters");
    }

    @Override
    public void onUnityAdsShowClick(String placementId) {
        Log.e(activity.videoLogTag, "onUnityAdsShowClick Inters");
    }

    @Override
    public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
        Log.e(activity.videoLogTag, "onUnityAdsShowComplete Inters");
        // Same reset as the other show listeners, so a completed ad on any of these screens
        // restarts the one shared count.
        PrefsStore.putInt(1, "COUNT_INTERS_BACK");
        VerticalVideoActivity.invokeSuperBackPressed(activity);
    }
}
