package com.google.android.ump;

/** Stand-in for the User Messaging Platform SDK's ConsentForm (never loaded here: no form is required). */
public interface ConsentForm {
    /** Stand-in for ConsentForm.OnConsentFormDismissedListener. */
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
