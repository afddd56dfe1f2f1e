package com.google.android.play.core.install;

/** Stand-in for Play Core's internal InstallState implementation built from an install broadcast. */
public final class zza extends InstallState {
    public final int a;

    public zza(int installStatus, long bytesDownloaded, long totalBytesToDownload, int errorCode, String packageName) {
        // Only the status is kept; the real state also reports bytes and error code.
        this.a = installStatus;
    }

    @Override
    public int installStatus() {
        return a;
    }
}
