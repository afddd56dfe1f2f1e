package com.google.android.gms.ads.initialization;

/** Stand-in for the Google Mobile Ads SDK's InitializationStatus (per-adapter status; none here). */
public interface InitializationStatus {
}
