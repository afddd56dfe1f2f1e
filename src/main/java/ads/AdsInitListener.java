/*
 * Once the Unity Ads SDK finishes initializing, starts loading the activity's interstitial
 * placement and hands the outcome to a RingFullPlayAdLoadListener. If initialization fails, the
 * empty callback means no load is attempted.
 */
package ads;

import com.melnotec.mahakalnewringtones.mahadevringtone.harharshambhuringtone.mahakalringtones.activitys.RingFullPlayDownActivity;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;

public final class AdsInitListener implements IUnityAdsInitializationListener {
    public final RingFullPlayDownActivity activity;

    public AdsInitListener(RingFullPlayDownActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onInitializationComplete() {
        RingFullPlayAdLoadListener loadListener = new RingFullPlayAdLoadListener(this.activity);
        UnityAds.load(this.activity.interstitialPlacement, loadListener);
    }

    @Override
    public final void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message) {
    }
}
