/*
 * Receives the Audience Network callbacks for a native ad on one of two screens and, once the ad
 * loads, inflates an ad layout, fills it from the ad's text fields and registers it for clicks.
 * The kind chosen at construction selects MainActivity or RingFullPlayDownActivity for every
 * callback, and each branch casts the activity to that type. The activity owns the NativeAd, the
 * container and the inflated layout in its fields; this handler writes the views into those
 * fields. The other callbacks only log.
 */
package ads;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.melnotec.mahakalnewringtones.mahadevringtone.harharshambhuringtone.mahakalringtones.R;
import com.melnotec.mahakalnewringtones.mahadevringtone.harharshambhuringtone.mahakalringtones.activitys.MainActivity;
import com.melnotec.mahakalnewringtones.mahadevringtone.harharshambhuringtone.mahakalringtones.activitys.RingFullPlayDownActivity;

import java.util.ArrayList;

public final class NativeAdHandler implements NativeAdListener {
    // 0 handles MainActivity, any other value RingFullPlayDownActivity
    public final int kind;
    /**
     * Typed as BaseActivity because it holds either screen; each branch casts it back to the
     * concrete activity its kind implies.
     */
    public final BaseActivity activity;

    public NativeAdHandler(BaseActivity baseActivity, int screenKind) {
        this.kind = screenKind;
        this.activity = baseActivity;
    }

    @Override
    public final void onAdClicked(Ad ad) {
        // The MainActivity branch logs under a fixed "MainActivity" tag, while the player branch
        // uses that activity's own tag field.
        switch (this.kind) {
            case 0:
                Log.e("MainActivity", "Native ad clicked!");
                return;
            default:
                RingFullPlayDownActivity ringFullPlayDownActivity = (RingFullPlayDownActivity) this.activity;
                Log.e(ringFullPlayDownActivity.tag, "Native ad clicked!");
                return;
        }
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        BaseActivity baseActivity = this.activity;
        switch (this.kind) {
            case 0:
                Log.e("MainActivity", "Native ad is loaded and ready to be displayed!");
                // If kind is 0 but the activity is not a MainActivity, this cast throws
                // ClassCastException.
                MainActivity mainActivity = (MainActivity) baseActivity;
                NativeAd nativeAd = mainActivity.nativeAd;
                // Only the ad the activity currently holds is rendered; a callback for an older or
                // different NativeAd, or one arriving after the field was cleared, is dropped.
                if (nativeAd == null || nativeAd != ad) {
                    return;
                }
                // Any earlier binding of this ad to views is dropped before it is bound again
                // below.
                nativeAd.unregisterView();
                mainActivity.nativeAdLayout = (NativeAdLayout) mainActivity.findViewById(R.id.native_ad_container);
                // Inflated with attachToRoot false so the layout params come from the container,
                // then added explicitly on the next line.
                mainActivity.nativeAdContainer = (LinearLayout) LayoutInflater.from(mainActivity).inflate(R.layout.ad_unit, mainActivity.nativeAdLayout, false);
                mainActivity.nativeAdLayout.addView(mainActivity.nativeAdContainer);
                LinearLayout adChoicesContainer = (LinearLayout) mainActivity.findViewById(R.id.ad_choices_container);
                // The options view comes from the SDK and is tied to this ad and its
                // NativeAdLayout.
                AdOptionsView adOptionsView = new AdOptionsView(mainActivity, nativeAd, mainActivity.nativeAdLayout);
                // Clearing first keeps the container to a single options view, placed at index 0,
                // even when this callback runs again.
                adChoicesContainer.removeAllViews();
                adChoicesContainer.addView(adOptionsView, 0);
                // These lookups search the freshly inflated ad unit, not the whole activity, so
                // they find the views belonging to this inflation.
                MediaView adIconView = (MediaView) mainActivity.nativeAdContainer.findViewById(R.id.native_ad_icon);
                TextView titleView = (TextView) mainActivity.nativeAdContainer.findViewById(R.id.native_ad_title);
                MediaView adMediaView = (MediaView) mainActivity.nativeAdContainer.findViewById(R.id.native_ad_media);
                TextView socialContextView = (TextView) mainActivity.nativeAdContainer.findViewById(R.id.native_ad_social_context);
                TextView bodyView = (TextView) mainActivity.nativeAdContainer.findViewById(R.id.native_ad_body);
                TextView sponsoredLabel = (TextView) mainActivity.nativeAdContainer.findViewById(R.id.sponsored_label);
                Button button = (Button) mainActivity.nativeAdContainer.findViewById(R.id.native_ad_call_to_action);
                // The title view shows the advertiser name rather than a headline.
                titleView.setText(nativeAd.getAdvertiserName());
                bodyView.setText(nativeAd.getAdBodyText());
                socialContextView.setText(nativeAd.getAdSocialContext());
                // A hidden button is INVISIBLE, so it still keeps its space in the layout.
                button.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
                // Text is set even when the button is hidden, in which case it simply is not seen.
                button.setText(nativeAd.getAdCallToAction());
                sponsoredLabel.setText(nativeAd.getSponsoredTranslation());
                // Only the title, button and icon take clicks; body, social context and sponsored
                // label stay inert.
                ArrayList<View> clickableViews = new ArrayList<>();
                clickableViews.add(titleView);
                clickableViews.add(button);
                clickableViews.add(adIconView);
                // Registration hands the container, media view, icon and clickable views to the
                // SDK, which then handles clicks and impressions on them.
                nativeAd.registerViewForInteraction(mainActivity.nativeAdContainer, adMediaView, adIconView, clickableViews);
                return;
            default:
                // Any kind other than 0 lands here, so the activity must then be a
                // RingFullPlayDownActivity or this cast throws.
                RingFullPlayDownActivity ringFullPlayDownActivity = (RingFullPlayDownActivity) baseActivity;
                Log.e(ringFullPlayDownActivity.tag, "Native ad is loaded and ready to be displayed!");
                NativeAd playerNativeAd = ringFullPlayDownActivity.nativeAd;
                // Same staleness check as the home screen: a callback for an ad other than the
                // activity's current one is ignored.
                if (playerNativeAd == null || playerNativeAd != ad) {
                    return;
                }
                playerNativeAd.unregisterView();
                ringFullPlayDownActivity.nativeAdLayout = (NativeAdLayout) ringFullPlayDownActivity.findViewById(R.id.native_ad_container);
                // The player screen uses the footer layout and stores it in footerLayout instead
                // of a general container field.
                ringFullPlayDownActivity.footerLayout = (LinearLayout) LayoutInflater.from(ringFullPlayDownActivity).inflate(R.layout.ad_unit_footer, ringFullPlayDownActivity.nativeAdLayout, false);
                ringFullPlayDownActivity.nativeAdLayout.addView(ringFullPlayDownActivity.footerLayout);
                // This lookup goes through the whole activity, so it finds the first view with
                // this id in the activity's hierarchy.
                LinearLayout footerAdChoicesContainer = (LinearLayout) ringFullPlayDownActivity.findViewById(R.id.ad_choices_container);
                AdOptionsView footerAdOptionsView = new AdOptionsView(ringFullPlayDownActivity, playerNativeAd, ringFullPlayDownActivity.nativeAdLayout);
                footerAdChoicesContainer.removeAllViews();
                footerAdChoicesContainer.addView(footerAdOptionsView, 0);
                MediaView footerIconView = (MediaView) ringFullPlayDownActivity.footerLayout.findViewById(R.id.native_ad_icon);
                TextView footerTitleView = (TextView) ringFullPlayDownActivity.footerLayout.findViewById(R.id.native_ad_title);
                MediaView footerMediaView = (MediaView) ringFullPlayDownActivity.footerLayout.findViewById(R.id.native_ad_media);
                TextView footerSocialContextView = (TextView) ringFullPlayDownActivity.footerLayout.findViewById(R.id.native_ad_social_context);
                TextView footerBodyView = (TextView) ringFullPlayDownActivity.footerLayout.findViewById(R.id.native_ad_body);
                TextView footerSponsoredLabel = (TextView) ringFullPlayDownActivity.footerLayout.findViewById(R.id.sponsored_label);
                Button footerButton = (Button) ringFullPlayDownActivity.footerLayout.findViewById(R.id.native_ad_call_to_action);
                footerTitleView.setText(playerNativeAd.getAdvertiserName());
                footerBodyView.setText(playerNativeAd.getAdBodyText());
                footerSocialContextView.setText(playerNativeAd.getAdSocialContext());
                // Uses the raw values 0 and 4, which are View.VISIBLE and View.INVISIBLE, matching
                // the home screen branch.
                footerButton.setVisibility(playerNativeAd.hasCallToAction() ? 0 : 4);
                footerButton.setText(playerNativeAd.getAdCallToAction());
                footerSponsoredLabel.setText(playerNativeAd.getSponsoredTranslation());
                // The clickable set mirrors the home screen: title, button and icon.
                ArrayList<View> footerClickableViews = new ArrayList<>();
                footerClickableViews.add(footerTitleView);
                footerClickableViews.add(footerButton);
                footerClickableViews.add(footerIconView);
                playerNativeAd.registerViewForInteraction(ringFullPlayDownActivity.footerLayout, footerMediaView, footerIconView, footerClickableViews);
                return;
        }
    }

    @Override
    public final void onError(Ad ad, AdError adError) {
        switch (this.kind) {
            case 0:
                // The logged text is "Native ad failed to load: " followed by the SDK message, ",
                // Code- " and the numeric code, all on one line.
                StringBuilder errorText = new StringBuilder();
                errorText.append("Native ad failed to load: ");
                errorText.append(adError.getErrorMessage());
                errorText.append(", Code- ");
                errorText.append(adError.getErrorCode());
                Log.e("MainActivity", errorText.toString());
                return;
            default:
                RingFullPlayDownActivity ringFullPlayDownActivity = (RingFullPlayDownActivity) this.activity;
                // Builds the same message as the home screen branch, only logged under the player
                // activity's tag.
                StringBuilder playerErrorText = new StringBuilder("Native ad failed to load: ");
                playerErrorText.append(adError.getErrorMessage());
                playerErrorText.append(", Code- ");
                playerErrorText.append(adError.getErrorCode());
                Log.e(ringFullPlayDownActivity.tag, playerErrorText.toString());
                return;
        }
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
        switch (this.kind) {
            case 0:
                // Impressions are logged at debug level, while the other callbacks here log at
                // error level.
                Log.d("MainActivity", "Native ad impression logged!");
                return;
            default:
                RingFullPlayDownActivity ringFullPlayDownActivity = (RingFullPlayDownActivity) this.activity;
                Log.d(ringFullPlayDownActivity.tag, "Native ad impression logged!");
                return;
        }
    }

    @Override
    public final void onMediaDownloaded(Ad ad) {
        switch (this.kind) {
            case 0:
                Log.e("MainActivity", "Native ad finished downloading all assets.");
                return;
            default:
                RingFullPlayDownActivity ringFullPlayDownActivity = (RingFullPlayDownActivity) this.activity;
                Log.e(ringFullPlayDownActivity.tag, "Native ad finished downloading all assets.");
                return;
        }
    }
}
