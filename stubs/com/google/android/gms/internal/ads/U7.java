package com.google.android.gms.internal.ads;

/** Stand-in for a renamed Google Mobile Ads internal: the SDK flag definitions. */
public final class U7 {
    public static final Q7 v1 = new Q7();
    public static final Q7 g8 = new Q7();
}
