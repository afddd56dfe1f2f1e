/*
 * Relays full-screen ad events to one of eight receivers, chosen by the integer type fixed at
 * construction. Every callback switches on type and casts target to what that type expects. Type 0
 * is the app-open manager, 1 and 2 are holders that reload the shared AdsManager interstitial, 3
 * is a mediation interstitial listener, and 4 to 7 are wrappers whose handler receives the event.
 * A type paired with the wrong target fails with a ClassCastException only when an event for it
 * arrives.
 */
package app.ads;

import ads.VerticalVideoRunnable;

import ads2.AdsManager;

import app.gallery.VideoHolder;

import android.os.RemoteException;
import android.view.View;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.cv;
import com.google.android.gms.internal.ads.db;
import com.google.android.gms.internal.ads.hq;
import com.google.android.gms.internal.ads.yw;

/**
 * The SDK calls these methods once the forwarder is set with setFullScreenContentCallback before
 * show, as AppOpenManager.onStart does for type 0.
 */
public final class AdEventForwarder extends FullScreenContentCallback {
    /**
     * Values 0 to 7 are handled; any other value does nothing in every switch except dismissal,
     * whose default treats it as type 7.
     */
    public final int type;
    public final Object target;

    public AdEventForwarder(Object adTarget, int adType) {
        this.type = adType;
        this.target = adTarget;
    }

    /**
     * Always type 3; the adapter argument is not kept.
     */
    public AdEventForwarder(AbstractAdViewAdapter adapter, MediationInterstitialListener listener) {
        this.type = 3;
        this.target = listener;
    }

    private final void logAdError(AdError error) {
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        switch (this.type) {
            case 0: {
                // Clearing appOpenAd first makes loadAd request a new ad instead of returning
                // early on the cached one, which is still under four hours old; resetting
                // isShowingAd lets the next foreground start show again.
                AppOpenManager manager = (AppOpenManager) this.target;
                manager.appOpenAd = null;
                AppOpenManager.isShowingAd = false;
                manager.loadAd();
                break;
            }
            case 1:
                // Clears the shared interstitial and requests another, using the holder's activity
                // as context.
                AdsManager.mbInterstitial = null;
                AdsManager.loadMbInterstitial(((VerticalVideoRunnable) this.target).activity);
                break;
            case 2:
                AdsManager.mbInterstitial = null;
                // Same reload as type 1, using the context of the view in target.t; afterwards it
                // starts that view's download through target.u with the tag "Down".
                AdsManager.loadMbInterstitial(((View) ((cv) this.target).t).getContext());
                ((VideoHolder) ((cv) this.target).u).downloadVideo((View) ((cv) this.target).t, "Down");
                break;
            case 3: {
                hq listener = (hq) (MediationInterstitialListener) this.target;
                Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
                yw.D("Adapter called onAdClosed.");
                // A RemoteException from the listener's remote object is logged and swallowed, so
                // the dismissal callback still returns normally.
                try {
                    ((db) listener.t).d();
                } catch (RemoteException e) {
                    yw.b0("#007 Could not call remote method.", e);
                }
                break;
            }
            case 4:
                ((scarv1.InterstitialAdWrapper) this.target).handler.onAdClosed();
                break;
            case 5:
                ((scarv1.RewardedAdWrapper) this.target).handler.onAdClosed();
                break;
            case 6:
                ((scarv2.InterstitialAdWrapper) this.target).handler.onAdClosed();
                break;
            // Covers type 7 and any unmatched value.
            default:
                ((scarv2.RewardedAdWrapper) this.target).handler.onAdClosed();
                break;
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError error) {
        // Types 0 to 3 ignore show failures, and 4 to 7 pass error.b and the error text on. Unlike
        // onAdDismissedFullScreenContent, an unknown type does nothing here.
        switch (this.type) {
            case 0:
                break;
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            case 4:
                ((scarv1.InterstitialAdWrapper) this.target).handler.onAdFailedToShow(error.getCode(), error.toString());
                break;
            case 5:
                ((scarv1.RewardedAdWrapper) this.target).handler.onAdFailedToShow(error.getCode(), error.toString());
                break;
            case 6:
                ((scarv2.InterstitialAdWrapper) this.target).handler.onAdFailedToShow(error.getCode(), error.toString());
                break;
            case 7:
                ((scarv2.RewardedAdWrapper) this.target).handler.onAdFailedToShow(error.getCode(), error.toString());
                break;
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        switch (this.type) {
            case 0:
                // Only type 0 records the shown state, in the static flag that
                // AppOpenManager.onStart checks so it does not start a second app-open ad over
                // this one.
                AppOpenManager.isShowingAd = true;
                break;
            case 1:
                break;
            case 2:
                break;
            case 3: {
                hq listener = (hq) (MediationInterstitialListener) this.target;
                Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
                yw.D("Adapter called onAdOpened.");
                // Same guarded remote call as on dismissal, here reporting the open.
                try {
                    ((db) listener.t).m();
                } catch (RemoteException e) {
                    yw.b0("#007 Could not call remote method.", e);
                }
                break;
            }
            case 4:
                ((scarv1.InterstitialAdWrapper) this.target).handler.onAdOpened();
                break;
            case 5:
                ((scarv1.RewardedAdWrapper) this.target).handler.onAdOpened();
                break;
            case 6:
                ((scarv2.InterstitialAdWrapper) this.target).handler.onAdOpened();
                break;
            case 7:
                ((scarv2.RewardedAdWrapper) this.target).handler.onAdOpened();
                break;
        }
    }

    @Override
    public final void onAdImpression() {
        // Types 0 to 3 drop impressions through the default.
        switch (this.type) {
            case 4:
                ((scarv1.InterstitialAdWrapper) this.target).handler.onAdImpression();
                return;
            case 5:
                ((scarv1.RewardedAdWrapper) this.target).handler.onAdImpression();
                return;
            case 6:
                ((scarv2.InterstitialAdWrapper) this.target).handler.onAdImpression();
                return;
            case 7:
                ((scarv2.RewardedAdWrapper) this.target).handler.onAdImpression();
                return;
            default:
                return;
        }
    }

    @Override
    public final void onAdClicked() {
        // Types 4 and 5 get no click forwarding; only the v2 wrappers receive clicks.
        switch (this.type) {
            case 6:
                ((scarv2.InterstitialAdWrapper) this.target).handler.onAdClicked();
                return;
            case 7:
                ((scarv2.RewardedAdWrapper) this.target).handler.onAdClicked();
                return;
            default:
                return;
        }
    }
}
