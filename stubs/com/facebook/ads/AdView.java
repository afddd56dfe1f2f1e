package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.RelativeLayout;

/**
 * Stand-in for the Facebook Audience Network SDK's AdView (banner). No ad is ever served: the view
 * stays empty and every load ends, on the main thread, in the listener's NO_FILL error.
 */
public class AdView extends RelativeLayout implements Ad {
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    public AdViewLoadConfigBuilder buildLoadAdConfig() {
        return new AdViewLoadConfigBuilder();
    }

    /**
     * Unlike the SDK, which requests a banner, this always reports NO_FILL later on the main
     * thread.
     */
    public void loadAd(AdViewLoadConfig config) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (config.adListener != null) {
                config.adListener.onError(this, AdError.NO_FILL);
            }
        });
    }

    public void destroy() {
    }

    /** Stand-in for AdView.AdViewLoadConfig. */
    public static class AdViewLoadConfig {
        final AdListener adListener;

        AdViewLoadConfig(AdListener adListener) {
            this.adListener = adListener;
        }
    }

    /** Stand-in for AdView.AdViewLoadConfigBuilder. */
    public static class AdViewLoadConfigBuilder {
        private AdListener adListener;

        public AdViewLoadConfigBuilder withAdListener(AdListener adListener) {
            this.adListener = adListener;
            return this;
        }

        public AdViewLoadConfig build() {
            return new AdViewLoadConfig(adListener);
        }
    }
}
