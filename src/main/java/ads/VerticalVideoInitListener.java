/*
 * Requests VerticalVideoActivity's interstitial once Unity Ads initialization completes. The load
 * listener is bound to the activity for its log tag.
 */
package ads;

import com.melnotec.mahakalnewringtones.mahadevringtone.harharshambhuringtone.mahakalringtones.activitys.VerticalVideoActivity;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;

public final class VerticalVideoInitListener implements IUnityAdsInitializationListener {

    public final VerticalVideoActivity activity;

    public VerticalVideoInitListener(VerticalVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInitializationComplete() {
        VerticalVideoAdLoadListener listener = new VerticalVideoAdLoadListener(activity);
        UnityAds.load(activity.interstitialPlacementId, listener);
    }

    @Override
    public void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message) {
    }
}
