package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.mediation.MediationInterstitialListener;

/** Stand-in for a renamed Google Mobile Ads internal: the mediation interstitial listener bridge (t the remote listener). */
public class hq implements MediationInterstitialListener {
    public Object t;
}
