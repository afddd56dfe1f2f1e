package com.google.android.gms.internal.ads;

import android.view.View;

import app.ads.AdEventForwarder;
import app.ads.PrefsStore;
import app.bridge.TaggedDelegate;
import app.gallery.VideoHolder;

/**
 * The app's small runnables and listeners that the build merged into one class; kind selects which.
 * Kind 20 (t the tapped view, u the video page holder) shows the loaded AdMob interstitial before a
 * download; the download runs when the ad is closed (AdEventForwarder type 2).
 */
public final class cv implements Runnable {
    public final int kind;
    public final Object t;
    public final Object u;

    /**
     * The boolean is ignored.
     */
    public cv(int kind, Object t, Object u, boolean unused) {
        this.kind = kind;
        this.t = t;
        this.u = u;
    }

    @Override
    public void run() {
        // Any other kind does nothing.
        switch (kind) {
            case 20: {
                VideoHolder holder = (VideoHolder) u;
                ((TaggedDelegate) holder.adapter.colorIdArray).dismissDialog();
                // mbInterstitial must already be loaded; it is read twice here.
                ads2.AdsManager.mbInterstitial.show((android.app.Activity) ((View) t).getContext());
                // Sets the download/share interstitial counter back to 1 once the ad is shown.
                PrefsStore.putInt(1, "COUNT_INTERS_DOWN_SHARE");
                ads2.AdsManager.mbInterstitial.setFullScreenContentCallback(new AdEventForwarder(this, 2));
                break;
            }
            default:
                break;
        }
    }
}
