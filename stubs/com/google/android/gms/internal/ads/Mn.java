package com.google.android.gms.internal.ads;

import android.os.Build;

/** Stand-in for a renamed Google Mobile Ads internal (ExoPlayer Util): the SDK level. */
public final class Mn {
    public static final int a = Build.VERSION.SDK_INT;
}
