package com.google.android.gms.internal.ads;

/** Stand-in for a renamed Google Mobile Ads internal: the SDK's logging utility. */
public final class yw {
    public static void R(String message, Throwable error) {
    }

    public static void a0(String message, Throwable error) {
    }

    public static void D(String message) {
    }

    public static void b0(String message, Throwable error) {
    }
}
