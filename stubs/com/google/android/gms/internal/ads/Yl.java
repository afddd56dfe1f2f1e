package com.google.android.gms.internal.ads;

/** Stand-in for a renamed Google Mobile Ads internal (ExoPlayer NetworkTypeObserver). */
public class Yl {
    public static void j(Yl observer, int networkType) {
    }
}
