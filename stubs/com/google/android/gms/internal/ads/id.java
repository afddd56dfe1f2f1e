package com.google.android.gms.internal.ads;

/** Stand-in for a Google Mobile Ads SDK internal: the data passed with an ad view event. */
public class id {
}
