/*
 * Holds one AdMob interstitial and one Audience Network interstitial in static fields shared
 * across the app, and computes an adaptive banner size from the display. loadMbInterstitial only
 * starts a request, and the result arrives later through LoadCallback with kind 0, which fills or
 * clears mbInterstitial. loadFbInterstitial replaces fbInterstitial at once, and
 * FbInterstitialListener reloads it after each dismissal, so showFbInterstitial shows something
 * only once a load has completed.
 */
package ads2;

import ads.BaseActivity;

import adclient.AdClient;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.WindowManager;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.internal.ads.Ud;

public abstract class AdsManager {

    /**
     * Set by LoadCallback kind 0 on a successful load and cleared on a failed one; it stays null
     * until the first load finishes.
     */
    public static InterstitialAd mbInterstitial = null;
    public static com.facebook.ads.InterstitialAd fbInterstitial = null;

    public static void loadMbInterstitial(Context customContext) {
        Log.e("AdsManager", "Call to LoadAdMBInters - " + customContext);
        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        AdRequest adRequest = requestBuilder.build();
        // Kind 0 tells LoadCallback that the target is this Context and that the result belongs in
        // mbInterstitial.
        InterstitialAd.load(customContext, BaseActivity.interAdId, adRequest, new LoadCallback(customContext, 0));
    }

    public static void loadFbInterstitial(Context context) {
        Log.e("AdsManager", "Call to LoadFBInters - " + context);
        // The SDK is initialised on every call, including the reloads started from
        // FbInterstitialListener.
        AudienceNetworkAds.initialize(context);

        // Any previous instance is replaced before the new one has loaded, so showFbInterstitial
        // sees an unloaded ad until this load completes.
        fbInterstitial = new com.facebook.ads.InterstitialAd(context, String.valueOf(BaseActivity.interFbId));
        com.facebook.ads.InterstitialAd.InterstitialLoadAdConfig loadAdConfig = fbInterstitial
                .buildLoadAdConfig()
                .withAdListener(new FbInterstitialListener(context))
                .build();

        fbInterstitial.loadAd(loadAdConfig);
    }

    public static AdSize getAdSize(Context context) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((WindowManager) context.getSystemService("window")).getDefaultDisplay().getMetrics(displayMetrics);
        // Despite its name, this holds the width in dp rather than pixels, and all the band limits
        // below are in dp too.
        int widthPixels = (int) (displayMetrics.widthPixels / displayMetrics.density);
        AdSize adSize = AdSize.DEFAULT;
        AdClient adClient = Ud.b;
        Resources resources = (context.getApplicationContext() != null ? context.getApplicationContext() : context)
                .getResources();
        int screenHeight;
        DisplayMetrics screenMetrics;
        if (resources != null && (screenMetrics = resources.getDisplayMetrics()) != null
                && resources.getConfiguration() != null) {
            screenHeight = Math.round(screenMetrics.heightPixels / screenMetrics.density);
        } else {
            // -1 marks missing resources, display metrics or configuration, and it leads to
            // AdSize.INVALID.
            screenHeight = -1;
        }
        AdSize result;
        if (screenHeight == -1) {
            result = AdSize.INVALID;
        } else {
            // height scales with width, capped at 15% of the screen height (at most 90), at least 50
            int maxHeight = Math.min(90, Math.round(screenHeight * 0.15f));
            // The width picks a band and the height is then clamped. For 400dp wide and 800dp
            // high, maxHeight is min(90, 120) = 90 and 400 falls in the last band, giving
            // round(62.5) = 63, so the size is 400x63. For 800dp wide and 400dp high, round(98.9)
            // = 99 is capped to 60.
            int height = Math.max(Math.min(widthPixels > 655 ? Math.round((widthPixels / 728.0f) * 90.0f)
                    : widthPixels > 632 ? 81
                    : widthPixels > 526 ? Math.round((widthPixels / 468.0f) * 60.0f)
                    : widthPixels > 432 ? 68 : Math.round((widthPixels / 320.0f) * 50.0f), maxHeight),
                    50);
            result = new AdSize(widthPixels, height);
        }
        // This flag is set on the INVALID result as well as on computed sizes.
        result.isAdaptive = true;
        return result;
    }

    public static void showFbInterstitial() {
        if (fbInterstitial == null || !fbInterstitial.isAdLoaded()) {
            Log.e("AdsManager", "InterstitialFB ad is not loaded yet, is null");
            return;
        }
        // An invalidated ad is logged and not shown, and nothing reloads it here.
        if (fbInterstitial.isAdInvalidated()) {
            Log.e("AdsManager", "InterstitialFB ad is expired or invalidated");
        } else {
            fbInterstitial.show();
        }
    }
}
