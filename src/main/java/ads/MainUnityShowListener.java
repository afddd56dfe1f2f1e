/*
 * Finishes a category tap that was held back for a Unity Ads interstitial. It keeps the category
 * and item given at construction and opens that screen once the ad either completes or fails to
 * show. Only a completed ad resets the category counter and loads the next interstitial.
 */
package ads;

import android.util.Log;

import app.ads.PrefsStore;
import com.melnotec.mahakalnewringtones.mahadevringtone.harharshambhuringtone.mahakalringtones.activitys.MainActivity;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import model.CategoryItem;

public final class MainUnityShowListener implements IUnityAdsShowListener {
    public final String pendingCategory;
    public final CategoryItem pendingItem;
    public final MainActivity activity;

    public MainUnityShowListener(MainActivity mainActivity, String category, CategoryItem categoryItem) {
        pendingCategory = category;
        pendingItem = categoryItem;
        activity = mainActivity;
    }

    @Override
    public final void onUnityAdsShowClick(String placementId) {
        Log.e("MainActivity", "onUnityAdsShowClick Inters");
    }

    @Override
    public final void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
        MainActivity activity = this.activity;
        activity.prefsStore.getClass();
        // Sets COUNT_INTERS_CATE back to 1 after a completed ad, so the count toward the next
        // interstitial starts over.
        PrefsStore.putInt(1, "COUNT_INTERS_CATE");
        activity.openScreen(pendingCategory, pendingItem);
        Log.e("MainActivity", "onUnityAdsShowComplete Inters");
        UnityAds.load(activity.interstitialPlacementId, new MainUnityLoadListener());
    }

    @Override
    public final void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
        // A show failure still opens the screen but leaves the counter alone and loads no new ad.
        activity.openScreen(pendingCategory, pendingItem);
        Log.e("MainActivity", "onUnityAdsShowFailure Inters - " + error.toString());
    }

    @Override
    public final void onUnityAdsShowStart(String placementId) {
        Log.e("MainActivity", "onUnityAdsShowStart Inters");
    }
}
