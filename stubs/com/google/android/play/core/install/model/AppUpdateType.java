package com.google.android.play.core.install.model;

/** Stand-in for Play Core's AppUpdateType constants. */
public @interface AppUpdateType {
    int FLEXIBLE = 0;
}
