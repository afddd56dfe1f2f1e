package com.google.android.gms.internal.ads;

/** Stand-in for a renamed Google Mobile Ads internal runnable posted to its owner's Handler. */
public class hm implements Runnable {
    public hm(MB owner, int kind) {
    }

    @Override
    public void run() {
    }
}
