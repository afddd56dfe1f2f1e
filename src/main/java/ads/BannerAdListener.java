/*
 * Logs the callbacks of a Facebook Audience Network banner ad and does nothing else with them. The
 * adType given to the constructor only chooses the log tag, and it does so the same way in all
 * four callbacks: 0 and 1 map to FavoriteActivity, 2 to MainActivity, 3 to StatusListActivity, and
 * any other value to WallpaperListActivity. Every message is written at error level, whatever the
 * event.
 */
package ads;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

public class BannerAdListener implements AdListener {
    /**
     * Set once at construction, so every callback of one instance logs under the same tag.
     */
    public final int adType;

    public BannerAdListener(int adType) { this.adType = adType; }

    @Override
    public void onAdClicked(Ad ad) {
        switch (adType) {
            case 0:
                Log.e("FavoriteActivity", "Banner FB onAdClicked");
                break;
            case 1:
                Log.e("FavoriteActivity", "Banner FB onAdClicked");
                break;
            case 2:
                Log.e("MainActivity", "Banner FB onAdClicked");
                break;
            case 3:
                Log.e("StatusListActivity", "Banner FB onAdClicked");
                break;
            default:
                Log.e("WallpaperListActivity", "Banner FB onAdClicked");
                break;
        }
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        switch (adType) {
            case 0:
                Log.e("FavoriteActivity", "Banner FB onError: " + adError.getErrorMessage());
                break;
            case 1:
                Log.e("FavoriteActivity", "Banner FB onError: " + adError.getErrorMessage());
                break;
            case 2:
                Log.e("MainActivity", "Banner FB onError: " + adError.getErrorMessage());
                break;
            case 3:
                Log.e("StatusListActivity", "Banner FB onError: " + adError.getErrorMessage());
                break;
            default:
                Log.e("WallpaperListActivity", "Banner FB onError: " + adError.getErrorMessage());
                break;
        }
    }

    @Override
    public void onAdLoaded(Ad ad) {
        switch (adType) {
            case 0:
                Log.e("FavoriteActivity", "Banner FB onAdLoaded");
                break;
            case 1:
                Log.e("FavoriteActivity", "Banner FB onAdLoaded");
                break;
            case 2:
                Log.e("MainActivity", "Banner FB onAdLoaded");
                break;
            case 3:
                Log.e("StatusListActivity", "Banner FB onAdLoaded");
                break;
            default:
                Log.e("WallpaperListActivity", "Banner FB onAdLoaded");
                break;
        }
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        switch (adType) {
            case 0:
                Log.e("FavoriteActivity", "Banner FB onLoggingImpression");
                break;
            case 1:
                Log.e("FavoriteActivity", "Banner FB onLoggingImpression");
                break;
            case 2:
                Log.e("MainActivity", "Banner FB onLoggingImpression");
                break;
            case 3:
                Log.e("StatusListActivity", "Banner FB onLoggingImpression");
                break;
            default:
                Log.e("WallpaperListActivity",  "Banner FB onLoggingImpression");
                break;
        }
    }
}
