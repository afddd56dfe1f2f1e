package com.google.android.gms.internal.ads;

/** Stand-in for a renamed Google Mobile Ads internal (ExoPlayer-in-GMA): a media format. */
public class S3_2 {
    public String u_3;
    public String w;
    public String x;
}
