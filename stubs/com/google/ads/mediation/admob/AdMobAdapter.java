package com.google.ads.mediation.admob;

/** Stand-in for the Google Mobile Ads SDK's AdMobAdapter (its class name keys the network extras). */
public class AdMobAdapter {
}
