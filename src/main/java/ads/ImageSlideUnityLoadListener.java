/*
 * Receives the load result for the slide screen's interstitial placement and writes it to the log
 * under the activity's slideLogTag.
 */
package ads;

import android.util.Log;

import com.melnotec.mahakalnewringtones.mahadevringtone.harharshambhuringtone.mahakalringtones.activitys.FullImageSlideActivity;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

/**
 * Load results are only logged under the slide screen tag. A failed load is not retried here.
 */
public final class ImageSlideUnityLoadListener implements IUnityAdsLoadListener {
    public final FullImageSlideActivity activity;

    public ImageSlideUnityLoadListener(FullImageSlideActivity fullImageSlideActivity) {
        activity = fullImageSlideActivity;
    }

    @Override
    public final void onUnityAdsAdLoaded(String placementId) {
        // The ad is not shown here; ImageSlideClickListener later shows it with UnityAds.show on
        // the same placement id.
        Log.e(activity.slideLogTag, "onUnityAdsAdLoaded Inters");
    }

    @Override
    public final void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
        // Only the error enum's text is logged; the placement id and the message argument are
        // dropped.
        Log.e(activity.slideLogTag, "onUnityAdsFailedToLoad Inters - " + error.toString());
    }
}
