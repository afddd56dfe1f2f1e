/*
 * Logs whether VerticalVideoActivity's interstitial loaded, under the activity's videoLogTag.
 * Neither callback changes state or requests another load.
 */
package ads;

import android.util.Log;

import com.melnotec.mahakalnewringtones.mahadevringtone.harharshambhuringtone.mahakalringtones.activitys.VerticalVideoActivity;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

public final class VerticalVideoAdLoadListener implements IUnityAdsLoadListener {

    public final VerticalVideoActivity activity;

    public VerticalVideoAdLoadListener(VerticalVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        Log.e(activity.videoLogTag, "onUnityAdsAdLoaded Inters");
    }

    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
        // Only the error enum is logged; message is dropped.
        Log.e(activity.videoLogTag, "onUnityAdsFailedToLoad Inters - " + error.toString());
    }
}
