package com.google.android.gms.internal.measurement;

/** Stand-in for a Firebase Analytics (measurement) internal: the flag-snapshot touch before a flag read. */
public final class N3_2 {
    public static void a() {
    }
}
