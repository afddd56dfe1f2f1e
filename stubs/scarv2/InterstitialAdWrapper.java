package scarv2;

import scarcommon.AdListenerWrapper;

/** Stand-in for the Unity Ads SDK's SCAR adapter (scarv2) InterstitialAd listener: the wrapper the GMA full-screen events go to. */
public class InterstitialAdWrapper {
    public AdListenerWrapper handler;
}
