/*
 * Reacts to Unity Ads finishing its setup by starting the load of MainActivity's interstitial
 * placement.
 */
package ads;

import com.melnotec.mahakalnewringtones.mahadevringtone.harharshambhuringtone.mahakalringtones.activitys.MainActivity;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;

public final class MainUnityInitListener implements IUnityAdsInitializationListener {
    public final MainActivity activity;

    public MainUnityInitListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override // com.unity3d.ads.IUnityAdsInitializationListener
    public final void onInitializationComplete() {
        MainActivity mainActivity = this.activity;
        // A new load listener is made for each completed initialization.
        MainUnityLoadListener loadListener = new MainUnityLoadListener();
        UnityAds.load(mainActivity.interstitialPlacementId, loadListener);
    }

    @Override // com.unity3d.ads.IUnityAdsInitializationListener
    public final void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message) {
    }
}
