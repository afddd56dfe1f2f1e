package com.google.android.play.core.install.model;

/** Stand-in for Play Core's InstallStatus constants. */
public @interface InstallStatus {
    int UNKNOWN = 0;
}
