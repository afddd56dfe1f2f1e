package com.google.android.play.core.install;

/** Stand-in for Play Core's InstallState (an install-progress broadcast). */
public abstract class InstallState {
    public abstract int installStatus();
}
