package com.google.android.gms.internal.ads;

/** Stand-in for a renamed Google Mobile Ads internal: the failure of signing a URI. */
public class U2_2 extends Exception {
}
