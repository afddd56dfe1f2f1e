package com.google.android.gms.internal.ads;

import java.util.HashMap;

/** Stand-in for a Google Mobile Ads SDK internal: the video cache event sink (precache events). */
public class Ve {
    public static void g(Ve sink, HashMap event) {
    }
}
