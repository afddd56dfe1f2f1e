/*
 * Logs AdMob banner and native ad callbacks, with mode choosing the log tag and message: 0 for the
 * main screen banner, any other value for the native adapter. It only logs, so a failed load is
 * never retried from here.
 */
package ads;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class AdMobBannerListener extends AdListener {
    public final int mode;

    public AdMobBannerListener(int source) {
        super();
        mode = source;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        // Modes 1 and above print the same native-adapter line, which adds the numeric error code
        // that the banner line leaves out.
        switch (mode) {
            case 0:
                Log.e("MainActivity", "Banner ADMB onError: " + error.getMessage());
                break;
            case 1:
                Log.e("RingNativeAdapter", "Native FailedToLOad - " + error.getMessage() + " Code - " + error.getCode());
                break;
            default:
                Log.e("RingNativeAdapter", "Native FailedToLOad - " + error.getMessage() + " Code - " + error.getCode());
                break;
        }
    }

    @Override
    public void onAdLoaded() {
        switch (mode) {
            case 0:
                Log.e("MainActivity", "Banner ADMB onAdLoaded");
                break;
        }
    }

    @Override
    public void onAdOpened() {
        switch (mode) {
            case 0:
                Log.e("MainActivity", "Banner ADMB onAdOpened");
                break;
        }
    }
}
