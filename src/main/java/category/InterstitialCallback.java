/*
 * Carries the tapped ringtone, its view and category across an interstitial, so the ringtone opens
 * once the ad is closed or fails to show.
 */
package category;

import android.view.View;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.melnotec.mahakalnewringtones.mahadevringtone.harharshambhuringtone.mahakalringtones.activitys.RingtoneListActivity;

import model.RingItem;

/** Opens the tapped ringtone once the interstitial shown in front of it is closed or fails. */
public final class InterstitialCallback extends FullScreenContentCallback {
    public final Object adapter;
    public final View view;
    public final RingItem item;
    public final String category;

    /**
     * The adapter is only stored; neither callback uses it.
     */
    public InterstitialCallback(Object adapter, View view, RingItem item, String category) {
        this.adapter = adapter;
        this.view = view;
        this.item = item;
        this.category = category;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Runs only after the user closes the ad, so the ringtone opens behind nothing.
        RingtoneListActivity.openRingFullPlay(item, view, category);
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // Opens the ringtone even when the ad cannot be shown, so the tap is not lost.
        RingtoneListActivity.openRingFullPlay(item, view, category);
    }
}
