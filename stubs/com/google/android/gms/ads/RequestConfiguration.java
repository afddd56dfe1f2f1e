package com.google.android.gms.ads;

import java.util.List;

/** Stand-in for the Google Mobile Ads SDK's RequestConfiguration (test device ids). */
public class RequestConfiguration {
    RequestConfiguration() {
    }

    /** Stand-in for RequestConfiguration.Builder. */
    public static class Builder {
        /**
         * The ids are dropped here.
         */
        public Builder setTestDeviceIds(List<String> testDeviceIds) {
            return this;
        }

        public RequestConfiguration build() {
            return new RequestConfiguration();
        }
    }
}
