package com.google.android.gms.internal.measurement;

/** Stand-in for a renamed Firebase Analytics (app measurement) internal: a feature-flag check. */
public final class X2_2 {
    public static boolean a() {
        return false;
    }
}
