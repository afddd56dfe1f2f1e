package com.google.ads.mediation;

/** Stand-in for the Google Mobile Ads SDK's AbstractAdViewAdapter (the AdMob mediation adapter base). */
public abstract class AbstractAdViewAdapter {
}
