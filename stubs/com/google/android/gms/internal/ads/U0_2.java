package com.google.android.gms.internal.ads;

/** Stand-in for a renamed Google Mobile Ads internal (ExoPlayer-in-GMA): a player event holder. */
public class U0_2 {
    public Object u;
}
