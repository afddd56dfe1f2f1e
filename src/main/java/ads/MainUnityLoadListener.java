package ads;

import android.util.Log;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

/**
 * Logs the interstitial load result of the main screen. It needs no activity reference.
 */
public final class MainUnityLoadListener implements IUnityAdsLoadListener {
    @Override 
    public final void onUnityAdsAdLoaded(String placementId) {
        Log.e("MainActivity", "onUnityAdsAdLoaded Inters");
    }

    @Override
    public final void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
        Log.e("MainActivity", "onUnityAdsFailedToLoad Inters - " + error.toString());
    }
}
