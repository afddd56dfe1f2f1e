package com.google.android.gms.internal.ads;

import android.view.View;

/** Stand-in for a Google Mobile Ads SDK internal: an ad web view's view-event hook. */
public class Af {
    public void s(View view, id data, int index) {
    }
}
