package com.google.android.gms.internal.ads;

import android.telephony.TelephonyCallback;

/** Stand-in for a renamed Google Mobile Ads internal (ExoPlayer's display-info telephony callback). */
public class zl extends TelephonyCallback {
    public zl(Yl observer) {
    }
}
