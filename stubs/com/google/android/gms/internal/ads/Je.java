package com.google.android.gms.internal.ads;

import java.util.concurrent.atomic.AtomicReference;

/** Stand-in for a renamed Google Mobile Ads internal (ExoPlayer-in-GMA): the ad video player. */
public class Je {
    public AtomicReference D;
    public re E;
    public Config z;

    /** Stand-in for the player's config. */
    public static class Config {
        public boolean k;
    }
}
