package com.google.android.gms.internal.ads;

/** Stand-in for a Google Mobile Ads SDK internal string helper: the two concatenations its callers use. */
public final class Nv {
    public static String i(int value, String prefix) {
        return prefix + value;
    }

    public static String l(String first, String second) {
        return first + second;
    }
}
