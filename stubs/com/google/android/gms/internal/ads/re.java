package com.google.android.gms.internal.ads;

import java.io.IOException;

/** Stand-in for a renamed Google Mobile Ads internal (ExoPlayer-in-GMA): a player error listener. */
public class re {
    public void c(IOException error) {
    }

    public void f(String event, IOException error) {
    }
}
