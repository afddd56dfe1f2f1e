/*
 * Starts loading the slide screen's Unity Ads interstitial as soon as the SDK finishes
 * initialising, and hands the result to ImageSlideUnityLoadListener. A failed initialisation is
 * ignored, so in that case no interstitial is loaded.
 */
package ads;

import com.melnotec.mahakalnewringtones.mahadevringtone.harharshambhuringtone.mahakalringtones.activitys.FullImageSlideActivity;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;

public final class ImageSlideUnityInitListener implements IUnityAdsInitializationListener {
    public final FullImageSlideActivity activity;

    public ImageSlideUnityInitListener(FullImageSlideActivity fullImageSlideActivity) {
        activity = fullImageSlideActivity;
    }

    @Override
    public final void onInitializationComplete() {
        FullImageSlideActivity activity = this.activity;
        UnityAds.load(activity.interstitialPlacementId, new ImageSlideUnityLoadListener(activity));
    }

    @Override
    public final void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message) {
    }
}
