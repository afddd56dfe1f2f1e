package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** Stand-in for the Facebook Audience Network SDK's AudienceNetworkAds: initialization has nothing to set up. */
public class AudienceNetworkAds {
    /**
     * A no-op here; the real SDK starts its initialization.
     */
    public static void initialize(Context context) {
    }

    public static InitSettingsBuilder buildInitSettings(Context context) {
        return new InitSettingsBuilder();
    }

    /** Stand-in for AudienceNetworkAds.InitListener. */
    public interface InitListener {
        void onInitialized(InitResult initResult);
    }

    /** Stand-in for AudienceNetworkAds.InitResult. */
    public interface InitResult {
        boolean isSuccess();

        String getMessage();
    }

    /** Stand-in for AudienceNetworkAds.InitSettingsBuilder. */
    public static class InitSettingsBuilder {
        private InitListener initListener;

        public InitSettingsBuilder withInitListener(InitListener initListener) {
            this.initListener = initListener;
            return this;
        }

        /**
         * Always reports success without initializing anything, unlike the real SDK, which reports
         * the actual outcome.
         */
        public void initialize() {
            if (initListener == null) {
                return;
            }
            InitResult result = new InitResult() {
                @Override
                public boolean isSuccess() {
                    return true;
                }

                @Override
                public String getMessage() {
                    return "Initialized";
                }
            };
            new Handler(Looper.getMainLooper()).post(() -> initListener.onInitialized(result));
        }
    }
}
