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

/**
 * Handles native ad callbacks for one of two activities. The activity passed in must match kind,
 * or the casts in every callback throw ClassCastException.
 */
public final class NativeAdHandler implements NativeAdListener {
    // 0 handles MainActivity, any other value RingFullPlayDownActivity
    public final int kind;
    public final BaseActivity activity;

    public NativeAdHandler(BaseActivity baseActivity, int i) {
        this.kind = i;
        this.activity = baseActivity;
    }

    @Override
    public final void onAdClicked(Ad ad) {
        switch (this.kind) {
            case 0:
                int i = MainActivity.DEFAULT_VALUE;
                Log.e("MainActivity", "Native ad clicked!");
                return;
            default:
                // Any kind other than 0 is treated as the player screen and logs under that
                // activity's own tag.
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
                int i = MainActivity.DEFAULT_VALUE;
                Log.e("MainActivity", "Native ad is loaded and ready to be displayed!");
                MainActivity mainActivity = (MainActivity) baseActivity;
                NativeAd nativeAd = mainActivity.nativeAd;
                // Skips callbacks for an ad that is no longer the activity's current one, so a
                // late load cannot fill the container with a replaced ad.
                if (nativeAd == null || nativeAd != ad) {
                    return;
                }
                // Drops any earlier view registration before the new one at the end of this
                // branch.
                nativeAd.unregisterView();
                mainActivity.nativeAdLayout = (NativeAdLayout) mainActivity.findViewById(R.id.native_ad_container);
                // Inflated without attaching so it is added to the ad layout exactly once, by the
                // addView call on the next line.
                mainActivity.nativeAdContainer = (LinearLayout) LayoutInflater.from(mainActivity).inflate(R.layout.ad_unit, mainActivity.nativeAdLayout, false);
                mainActivity.nativeAdLayout.addView(mainActivity.nativeAdContainer);
                LinearLayout linearLayout = (LinearLayout) mainActivity.findViewById(R.id.ad_choices_container);
                AdOptionsView adOptionsView = new AdOptionsView(mainActivity, nativeAd, mainActivity.nativeAdLayout);
                // Clearing first keeps a single options view in the choices container, always at
                // index 0.
                linearLayout.removeAllViews();
                linearLayout.addView(adOptionsView, 0);
                MediaView mediaView = (MediaView) mainActivity.nativeAdContainer.findViewById(R.id.native_ad_icon);
                TextView textView = (TextView) mainActivity.nativeAdContainer.findViewById(R.id.native_ad_title);
                MediaView mediaView2 = (MediaView) mainActivity.nativeAdContainer.findViewById(R.id.native_ad_media);
                TextView textView2 = (TextView) mainActivity.nativeAdContainer.findViewById(R.id.native_ad_social_context);
                TextView textView3 = (TextView) mainActivity.nativeAdContainer.findViewById(R.id.native_ad_body);
                TextView textView4 = (TextView) mainActivity.nativeAdContainer.findViewById(R.id.sponsored_label);
                Button button = (Button) mainActivity.nativeAdContainer.findViewById(R.id.native_ad_call_to_action);
                textView.setText(nativeAd.getAdvertiserName());
                textView3.setText(nativeAd.getAdBodyText());
                textView2.setText(nativeAd.getAdSocialContext());
                // 0 is VISIBLE and 4 is INVISIBLE, so a hidden button still keeps its space in the
                // layout.
                button.setVisibility(nativeAd.hasCallToAction() ? 0 : 4);
                button.setText(nativeAd.getAdCallToAction());
                textView4.setText(nativeAd.getSponsoredTranslation());
                // Only the title, button and icon take clicks; the body, social context and
                // sponsored label do not.
                ArrayList<View> arrayList2 = new ArrayList<>();
                arrayList2.add(textView);
                arrayList2.add(button);
                arrayList2.add(mediaView);
                // Arguments are the container, the media view, the icon view, then the clickable
                // views.
                nativeAd.registerViewForInteraction(mainActivity.nativeAdContainer, mediaView2, mediaView, arrayList2);
                return;
            default:
                // Same steps as kind 0, but using the footer layout instead of the main ad unit.
                RingFullPlayDownActivity ringFullPlayDownActivity = (RingFullPlayDownActivity) baseActivity;
                Log.e(ringFullPlayDownActivity.tag, "Native ad is loaded and ready to be displayed!");
                NativeAd nativeAd2 = ringFullPlayDownActivity.nativeAd;
                if (nativeAd2 == null || nativeAd2 != ad) {
                    return;
                }
                nativeAd2.unregisterView();
                ringFullPlayDownActivity.nativeAdLayout = (NativeAdLayout) ringFullPlayDownActivity.findViewById(R.id.native_ad_container);
                ringFullPlayDownActivity.footerLayout = (LinearLayout) LayoutInflater.from(ringFullPlayDownActivity).inflate(R.layout.ad_unit_footer, ringFullPlayDownActivity.nativeAdLayout, false);
                ringFullPlayDownActivity.nativeAdLayout.addView(ringFullPlayDownActivity.footerLayout);
                LinearLayout linearLayout2 = (LinearLayout) ringFullPlayDownActivity.findViewById(R.id.ad_choices_container);
                AdOptionsView adOptionsView2 = new AdOptionsView(ringFullPlayDownActivity, nativeAd2, ringFullPlayDownActivity.nativeAdLayout);
                linearLayout2.removeAllViews();
                linearLayout2.addView(adOptionsView2, 0);
                MediaView mediaView3 = (MediaView) ringFullPlayDownActivity.footerLayout.findViewById(R.id.native_ad_icon);
                TextView textView5 = (TextView) ringFullPlayDownActivity.footerLayout.findViewById(R.id.native_ad_title);
                MediaView mediaView4 = (MediaView) ringFullPlayDownActivity.footerLayout.findViewById(R.id.native_ad_media);
                TextView textView6 = (TextView) ringFullPlayDownActivity.footerLayout.findViewById(R.id.native_ad_social_context);
                TextView textView7 = (TextView) ringFullPlayDownActivity.footerLayout.findViewById(R.id.native_ad_body);
                TextView textView8 = (TextView) ringFullPlayDownActivity.footerLayout.findViewById(R.id.sponsored_label);
                Button button2 = (Button) ringFullPlayDownActivity.footerLayout.findViewById(R.id.native_ad_call_to_action);
                textView5.setText(nativeAd2.getAdvertiserName());
                textView7.setText(nativeAd2.getAdBodyText());
                textView6.setText(nativeAd2.getAdSocialContext());
                button2.setVisibility(nativeAd2.hasCallToAction() ? 0 : 4);
                button2.setText(nativeAd2.getAdCallToAction());
                textView8.setText(nativeAd2.getSponsoredTranslation());
                ArrayList<View> arrayList4 = new ArrayList<>();
                arrayList4.add(textView5);
                arrayList4.add(button2);
                arrayList4.add(mediaView3);
                nativeAd2.registerViewForInteraction(ringFullPlayDownActivity.footerLayout, mediaView4, mediaView3, arrayList4);
                return;
        }
    }

    @Override
    public final void onError(Ad ad, AdError adError) {
        switch (this.kind) {
            case 0:
                int i = MainActivity.DEFAULT_VALUE;
                StringBuilder sb = new StringBuilder();
                sb.append("Native ad failed to load: ");
                // Logs the SDK's message and numeric code; no retry or fallback happens here.
                sb.append(adError.getErrorMessage());
                sb.append(", Code- ");
                sb.append(adError.getErrorCode());
                Log.e("MainActivity", sb.toString());
                return;
            default:
                RingFullPlayDownActivity ringFullPlayDownActivity = (RingFullPlayDownActivity) this.activity;
                StringBuilder sb2 = new StringBuilder("Native ad failed to load: ");
                sb2.append(adError.getErrorMessage());
                sb2.append(", Code- ");
                sb2.append(adError.getErrorCode());
                Log.e(ringFullPlayDownActivity.tag, sb2.toString());
                return;
        }
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
        switch (this.kind) {
            case 0:
                int i = MainActivity.DEFAULT_VALUE;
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
                int i = MainActivity.DEFAULT_VALUE;
                Log.e("MainActivity", "Native ad finished downloading all assets.");
                return;
            default:
                RingFullPlayDownActivity ringFullPlayDownActivity = (RingFullPlayDownActivity) this.activity;
                Log.e(ringFullPlayDownActivity.tag, "Native ad finished downloading all assets.");
                return;
        }
    }
}
