/*
 * Logs the result of loading RingFullPlayDownActivity's interstitial under the activity's tag.
 * Neither callback changes state or requests another load.
 */
package ads;

import android.util.Log;

import com.melnotec.mahakalnewringtones.mahadevringtone.harharshambhuringtone.mahakalringtones.activitys.RingFullPlayDownActivity;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

public final class RingFullPlayAdLoadListener implements IUnityAdsLoadListener {

    public final RingFullPlayDownActivity activity;

    public RingFullPlayAdLoadListener(RingFullPlayDownActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        Log.e(activity.tag, "onUnityAdsAdLoaded Inters");
    }

    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
        // Only the error enum's name is logged; the message argument is dropped.
        Log.e(activity.tag, "onUnityAdsFailedToLoad Inters - " + error.toString());
    }
}
