package com.google.android.gms.internal.ads;

import adclient.AdClient;

/** Stand-in for a renamed Google Mobile Ads internal: holds the SDK's client singleton. */
public final class Ud {
    public static final AdClient b = new AdClient();
}
