package scarcommon;

import com.google.android.gms.ads.interstitial.InterstitialAd;

/** Stand-in for the Unity Ads SDK's SCAR adapter ad holder (ScarInterstitialAd/ScarRewardedAd): the loaded GMA ad. */
public class GmaAdHolder {
    public InterstitialAd ad;
}
