package com.google.android.gms.auth.api.signin;

import android.os.Parcelable;

/** Stand-in for Google Sign-In's GoogleSignInAccount: its parcel creator. */
public class GoogleSignInAccount {
    /**
     * Null here; the library's creator is not null.
     */
    public static final Parcelable.Creator CREATOR = null;
}
