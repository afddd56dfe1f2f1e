package com.google.android.gms.internal.ads;

/** Stand-in for a renamed Google Mobile Ads internal: a flag holder (d the ad search path). */
public final class f8 {
    public static final Flag d = new Flag();

    /** One flag's value. */
    public static final class Flag {
        public Object u() {
            return "";
        }
    }
}
