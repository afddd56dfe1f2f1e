package ads;

import android.util.Log;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

/**
 * Logs load results under the fixed tag "StatusListActivity"; neither outcome changes state or
 * retries.
 */
public final class StatusListAdLoadListener implements IUnityAdsLoadListener {

    @Override
    public void onUnityAdsAdLoaded(String p1) {
        Log.e("StatusListActivity", "onUnityAdsAdLoaded Inters");
    }

    @Override
    public void onUnityAdsFailedToLoad(String p1, UnityAds.UnityAdsLoadError p2, String p3) {
        Log.e("StatusListActivity", "onUnityAdsFailedToLoad Inters - " + p2.toString());
    }
}
