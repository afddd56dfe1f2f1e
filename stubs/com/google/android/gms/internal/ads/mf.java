package com.google.android.gms.internal.ads;

/** Stand-in for a renamed Google Mobile Ads internal: the ad video view's event listener. */
public class mf extends oa {
    public void b0() {
    }
}
