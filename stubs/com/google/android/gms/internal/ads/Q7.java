package com.google.android.gms.internal.ads;

/** Stand-in for a renamed Google Mobile Ads internal: one SDK flag. */
public class Q7 {
}
