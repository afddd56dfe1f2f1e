package com.google.android.gms.internal.ads;

import java.util.Map;

/** Stand-in for a renamed Google Mobile Ads internal: a video event listener. */
public class oa {
    public void b(String event, Map params) {
    }
}
