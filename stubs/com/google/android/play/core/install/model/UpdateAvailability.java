package com.google.android.play.core.install.model;

/** Stand-in for Play Core's UpdateAvailability constants. */
public @interface UpdateAvailability {
    int UPDATE_NOT_AVAILABLE = 1;
}
