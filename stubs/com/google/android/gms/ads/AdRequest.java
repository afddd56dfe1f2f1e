package com.google.android.gms.ads;

/** Stand-in for the Google Mobile Ads SDK's AdRequest: an empty request made by its Builder. */
public class AdRequest {
    public ads.AdConfig a;

    protected AdRequest(Builder builder) {
    }

    /** Stand-in for AdRequest.Builder. */
    public static class Builder {
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
