package com.google.android.gms.internal.ads;

/** Stand-in for a renamed Google Mobile Ads internal (ExoPlayer audio-capabilities receiver owner). */
public class d6_2 {
    public void c(int reason) {
    }
}
