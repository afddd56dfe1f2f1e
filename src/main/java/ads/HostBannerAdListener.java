/*
 * Logs Audience Network banner events on behalf of one of four activities, taking the log tag from
 * that activity's own field. variant fixes which class host must be: 0 for FullImageSlideActivity,
 * 1 for RingFullPlayDownActivity, 2 for RingtoneListActivity and any other value for
 * VerticalVideoActivity. All four callbacks use the same switch, so they all cast host the same
 * way. Nothing is loaded, retried or counted here.
 */
package ads;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.melnotec.mahakalnewringtones.mahadevringtone.harharshambhuringtone.mahakalringtones.activitys.FullImageSlideActivity;
import com.melnotec.mahakalnewringtones.mahadevringtone.harharshambhuringtone.mahakalringtones.activitys.RingFullPlayDownActivity;
import com.melnotec.mahakalnewringtones.mahadevringtone.harharshambhuringtone.mahakalringtones.activitys.RingtoneListActivity;
import com.melnotec.mahakalnewringtones.mahadevringtone.harharshambhuringtone.mahakalringtones.activitys.VerticalVideoActivity;

public final class HostBannerAdListener implements AdListener {
    /**
     * Set once at construction; a variant that does not match host's real class makes every
     * callback throw ClassCastException on its first event.
     */
    public final int variant;
    /**
     * Kept only to read its log tag field; the declared BaseActivity type is narrowed by the cast
     * in each callback.
     */
    public final BaseActivity host;

    public HostBannerAdListener(BaseActivity host, int type) {
        variant = type;
        this.host = host;
    }

    @Override
    public final void onAdClicked(Ad ad) {
        // Example: variant 3 with a VerticalVideoActivity host falls to default and logs under
        // videoLogTag, while variant 3 with a RingtoneListActivity host fails the cast.
        switch (variant) {
            case 0:
                Log.e(((FullImageSlideActivity) host).slideLogTag, "Banner FB onAdClicked");
                return;
            case 1:
                Log.e(((RingFullPlayDownActivity) host).tag, "Banner FB onAdClicked");
                return;
            case 2:
                Log.e(((RingtoneListActivity) host).tag, "Banner FB onAdClicked");
                return;
            default:
                Log.e(((VerticalVideoActivity) host).videoLogTag, "Banner FB onAdClicked");
                return;
        }
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        switch (variant) {
            case 0:
                Log.e(((FullImageSlideActivity) host).slideLogTag, "Banner FB onAdLoaded");
                return;
            case 1:
                Log.e(((RingFullPlayDownActivity) host).tag, "Banner FB onAdLoaded");
                return;
            case 2:
                Log.e(((RingtoneListActivity) host).tag, "Banner FB onAdLoaded");
                return;
            default:
                Log.e(((VerticalVideoActivity) host).videoLogTag, "Banner FB onAdLoaded");
                return;
        }
    }

    @Override
    public final void onError(Ad ad, AdError adError) {
        // Only the error message text is logged; the error code and the Ad argument are not used.
        switch (variant) {
            case 0:
                Log.e(((FullImageSlideActivity) host).slideLogTag, "Banner FB onError: " + adError.getErrorMessage());
                return;
            case 1:
                Log.e(((RingFullPlayDownActivity) host).tag, "Banner FB onError: " + adError.getErrorMessage());
                return;
            case 2:
                Log.e(((RingtoneListActivity) host).tag, "Banner FB onError: " + adError.getErrorMessage());
                return;
            default:
                Log.e(((VerticalVideoActivity) host).videoLogTag, "Banner FB onError: " + adError.getErrorMessage());
                return;
        }
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
        // Impressions are reported separately from onAdLoaded, and both are only logged.
        switch (variant) {
            case 0:
                Log.e(((FullImageSlideActivity) host).slideLogTag, "Banner FB onLoggingImpression");
                return;
            case 1:
                Log.e(((RingFullPlayDownActivity) host).tag, "Banner FB onLoggingImpression");
                return;
            case 2:
                Log.e(((RingtoneListActivity) host).tag, "Banner FB onLoggingImpression");
                return;
            default:
                Log.e(((VerticalVideoActivity) host).videoLogTag, "Banner FB onLoggingImpression");
                return;
        }
    }
}
