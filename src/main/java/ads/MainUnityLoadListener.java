package ads;

import android.util.Log;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

/**
 * Logs the main screen's interstitial load result. It needs no activity reference.
 */
public final class MainUnityLoadListener implements IUnityAdsLoadListener {
    @Override 
    public final void onUnityAdsAdLoaded(String s) {
        Log.e("MainActivity", "onUnityAdsAdLoaded Inters");
    }

    @Override
    public final void onUnityAdsFailedToLoad(String s, UnityAds.UnityAdsLoadError unityAdsLoadError, String str) {
        Log.e("MainActivity", "onUnityAdsFailedToLoad Inters - " + unityAdsLoadError.toString());
    }
}
