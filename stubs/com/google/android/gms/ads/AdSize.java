package com.google.android.gms.ads;

/** Stand-in for the Google Mobile Ads SDK's AdSize: a banner size in dp. */
public final class AdSize {
    public static final AdSize INVALID = new AdSize(0, 0);
    public static final AdSize DEFAULT = new AdSize(320, 50);

    private final int width;
    private final int height;
    public boolean isAdaptive;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
