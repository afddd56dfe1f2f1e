package interstitial;

/** Stand-in for Unity Ads' SCAR interstitial-ad wrapper. */
public class InterstitialAdHolder {
}
