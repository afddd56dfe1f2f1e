package com.google.android.gms.internal.ads;

/** Stand-in for a renamed Google Mobile Ads internal: stored app settings with their update time. */
public class Ld {
    public Object i;
    public long c;

    public Ld(String json, long lastUpdateMs) {
        this.i = json;
        this.c = lastUpdateMs;
    }
}
