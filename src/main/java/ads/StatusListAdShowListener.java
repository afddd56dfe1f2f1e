/*
 * Handles the StatusListActivity interstitial shown from ClickDispatcher mode 3. Start and click
 * are only logged, and failure calls proceedAfterAdFailure. Completion resets the shared
 * COUNT_INTERS_BACK count to 1 before calling proceedAfterAd.
 */
package ads;

import android.util.Log;

import com.melnotec.mahakalnewringtones.mahadevringtone.harharshambhuringtone.mahakalringtones.activitys.StatusListActivity;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import app.ads.PrefsStore;

public final class StatusListAdShowListener implements IUnityAdsShowListener {

    public final StatusListActivity activity;

    public StatusListAdShowListener(StatusListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
        Log.e("StatusListActivity", "onUnityAdsShowFailure Inters - " + error.toString());
        // This callback writes no count, unlike onUnityAdsShowComplete.
        StatusListActivity.proceedAfterAdFailure(activity);
    }

    @Override
    public void onUnityAdsShowStart(String placementId) {
        Log.e("StatusListActivity", "onUnityAdsShowStart Inters");
    }

    @Override
    public void onUnityAdsShowClick(String placementId) {
        Log.e("StatusListActivity", "onUnityAdsShowClick Inters");
    }

    @Override
    public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
        Log.e("StatusListActivity", "onUnityAdsShowComplete Inters");
        // Resetting to 1 rather than 0 sets the spacing of ads. With interBackCount 3, the next
        // two presses are ad-free (1 to 2, 2 to 3), and a third press reads 3 and shows the ad.
        PrefsStore.putInt(1, "COUNT_INTERS_BACK");
        StatusListActivity.proceedAfterAd(activity);
    }
}
