/*
 * Starts loading StatusListActivity's interstitial once Unity Ads initialization completes, with a
 * StatusListAdLoadListener to log the result.
 */
package ads;

import com.melnotec.mahakalnewringtones.mahadevringtone.harharshambhuringtone.mahakalringtones.activitys.StatusListActivity;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;

public final class StatusListInitListener implements IUnityAdsInitializationListener {

    public final StatusListActivity activity;

    public StatusListInitListener(StatusListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInitializationComplete() {
        StatusListAdLoadListener listener = new StatusListAdLoadListener();
        UnityAds.load(activity.interstitialPlacementId, listener);
    }

    @Override
    public void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message) {
    }
}
