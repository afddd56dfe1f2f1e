package com.google.android.gms.internal.ads;

/** Stand-in for a renamed Google Mobile Ads internal: an overlay event (code a, overlay id b). */
public class vs {
    public int a;
    public String b;
}
