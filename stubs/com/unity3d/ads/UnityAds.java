package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the Unity Ads SDK's UnityAds. Initialization completes (on the main thread); no ad
 * is ever served, so a load ends in NO_FILL (on the main thread) and a show fails at once with
 * NOT_READY.
 */
public final class UnityAds {
    private UnityAds() {
    }

    public static void initialize(Context context, String gameId, boolean testMode, IUnityAdsInitializationListener initializationListener) {
        if (initializationListener != null) {
            new Handler(Looper.getMainLooper()).post(initializationListener::onInitializationComplete);
        }
    }

    public static void load(String placementId, IUnityAdsLoadListener loadListener) {
        if (loadListener != null) {
            new Handler(Looper.getMainLooper()).post(() ->
                    loadListener.onUnityAdsFailedToLoad(placementId, UnityAdsLoadError.NO_FILL, "No fill for placement " + placementId));
        }
    }

    public static void show(Activity activity, String placementId, IUnityAdsShowListener showListener) {
        if (showListener != null) {
            showListener.onUnityAdsShowFailure(placementId, UnityAdsShowError.NOT_READY, "Placement " + placementId + " is not ready");
        }
    }

    /** Stand-in for UnityAds.UnityAdsInitializationError. */
    public enum UnityAdsInitializationError {
        INTERNAL_ERROR, INVALID_ARGUMENT, AD_BLOCKER_DETECTED
    }

    /** Stand-in for UnityAds.UnityAdsLoadError. */
    public enum UnityAdsLoadError {
        INITIALIZE_FAILED, INTERNAL_ERROR, INVALID_ARGUMENT, NO_FILL, TIMEOUT
    }

    /** Stand-in for UnityAds.UnityAdsShowError. */
    public enum UnityAdsShowError {
        NOT_INITIALIZED, NOT_READY, VIDEO_PLAYER_ERROR, INVALID_ARGUMENT, NO_CONNECTION, ALREADY_SHOWING, INTERNAL_ERROR, TIMEOUT
    }

    /** Stand-in for UnityAds.UnityAdsShowCompletionState. */
    public enum UnityAdsShowCompletionState {
        SKIPPED, COMPLETED
    }
}
