package com.google.android.gms.internal.ads;

/** Stand-in for a renamed Google Mobile Ads internal listener interface (its v(boolean) callback). */
public interface Cf {
    void v(boolean enabled);
}
