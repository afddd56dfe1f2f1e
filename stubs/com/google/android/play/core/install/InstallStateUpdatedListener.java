package com.google.android.play.core.install;

/** Stand-in for Play Core's InstallStateUpdatedListener. */
public interface InstallStateUpdatedListener {
    void onStateUpdate(InstallState state);
}
