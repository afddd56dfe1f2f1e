package com.google.android.gms.internal.ads;

import android.content.Context;
import android.net.Uri;

/** Stand-in for a renamed Google Mobile Ads internal: an ad response that can sign a click URI. */
public class T2_2 {
    public Signer b;

    public static Uri c(Uri uri, Object signals) throws U2_2 {
        return uri;
    }

    /** The response's signal source. */
    public static class Signer {
        public Object d(Context context) {
            return null;
        }
    }
}
