package com.google.android.gms.internal.ads;

import android.content.Context;

import ads.AdConfig;

import query.RingtoneSetter;

/** Stand-in for a Google Mobile Ads SDK internal: an ad loader for one request. Loads nothing. */
public class ic {
    public ic(Context context, int format, AdConfig config) {
    }

    public void g(RingtoneSetter callback) {
    }
}
