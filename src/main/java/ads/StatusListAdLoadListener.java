/*
 * Logs whether StatusListActivity's interstitial loaded, under a fixed tag. It holds no activity
 * and changes nothing.
 */
package ads;

import android.util.Log;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

public final class StatusListAdLoadListener implements IUnityAdsLoadListener {

    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        Log.e("StatusListActivity", "onUnityAdsAdLoaded Inters");
    }

    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
        // Only the error enum is logged; message is dropped.
        Log.e("StatusListActivity", "onUnityAdsFailedToLoad Inters - " + error.toString());
    }
}
