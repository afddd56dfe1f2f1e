package scarcommon;

/**
 * Stand-in for the Unity Ads SDK's SCAR adapter ad-listener wrappers (IScarInterstitialAdListenerWrapper,
 * IScarRewardedAdListenerWrapper): the events the GMA callbacks forward to Unity.
 */
public interface AdListenerWrapper {
    void onAdLoaded();

    void onAdFailedToLoad(int errorCode, String errorMessage);

    void onAdOpened();

    void onAdClosed();

    void onAdFailedToShow(int errorCode, String errorMessage);

    void onAdImpression();

    void onAdClicked();
}
