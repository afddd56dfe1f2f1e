package listener;

import android.app.Activity;

import app.ads.MobileAdsInitializer;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import holder.MainScreenHelper;

/** Kind 14: once the consent info is up to date, shows the form if one is required, then starts ads. */
public final class ConsentListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
    public final MainScreenHelper flow;
    public final int kind;

    public ConsentListener(MainScreenHelper flow, int kind) {
        this.flow = flow;
        this.kind = kind;
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        // The callback runs whether or not a form was needed, so MobileAdsInitializer starts ads
        // for this flow in both cases.
        UserMessagingPlatform.loadAndShowConsentFormIfRequired((Activity) flow.target,
                new MobileAdsInitializer(flow)::onConsentInfoUpdated);
    }
}
