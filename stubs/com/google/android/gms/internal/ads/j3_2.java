package com.google.android.gms.internal.ads;

/** Stand-in for a renamed Google Mobile Ads internal that a broadcast notifies. */
public class j3_2 {
    public void c() {
    }
}
