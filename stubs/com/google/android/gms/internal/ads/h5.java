package com.google.android.gms.internal.ads;

/** Stand-in for a renamed Google Mobile Ads internal (ExoPlayer-in-GMA): a load-error event holder. */
public class h5 {
    public Je w;
}
