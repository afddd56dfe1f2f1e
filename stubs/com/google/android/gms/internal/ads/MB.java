package com.google.android.gms.internal.ads;

/** Stand-in for a renamed Google Mobile Ads internal that owns a Handler. */
public class MB {
    public Object e;
}
