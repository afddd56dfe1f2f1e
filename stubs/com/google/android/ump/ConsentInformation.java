package com.google.android.ump;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the User Messaging Platform SDK's ConsentInformation. An update always succeeds (on
 * the main thread) with consent not required, and ads may be requested.
 */
public class ConsentInformation {
    ConsentInformation() {
    }

    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                                         OnConsentInfoUpdateSuccessListener onConsentInfoUpdateSuccessListener,
                                         OnConsentInfoUpdateFailureListener onConsentInfoUpdateFailureListener) {
        // The activity and params are ignored, and the failure listener is never called.
        new Handler(Looper.getMainLooper()).post(onConsentInfoUpdateSuccessListener::onConsentInfoUpdateSuccess);
    }

    public boolean canRequestAds() {
        return true;
    }

    /** Stand-in for ConsentInformation.OnConsentInfoUpdateSuccessListener. */
    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    /** Stand-in for ConsentInformation.OnConsentInfoUpdateFailureListener. */
    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }
}
