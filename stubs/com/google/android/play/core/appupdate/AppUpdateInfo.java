package com.google.android.play.core.appupdate;

/** Stand-in for Play Core's AppUpdateInfo: availability and install status, with no update flow allowed. */
public class AppUpdateInfo {
    private final int updateAvailability;
    private final int installStatus;

    AppUpdateInfo(int updateAvailability, int installStatus) {
        this.updateAvailability = updateAvailability;
        this.installStatus = installStatus;
    }

    public int updateAvailability() {
        return updateAvailability;
    }

    public int installStatus() {
        return installStatus;
    }

    /**
     * False for every type and availability here, unlike the real check.
     */
    public boolean isUpdateTypeAllowed(int appUpdateType) {
        return false;
    }
}
