package scarrewarded;

import com.google.android.gms.ads.FullScreenContentCallback;

import scarcommon.AdCallback;
import scarcommon.AdListenerWrapper;
import scarcommon.GmaAdHolder;

/** Stand-in for the Unity Ads SDK's SCAR adapter ScarRewardedAdListener (the GMA load result's receiver). */
public class ScarRewardedWrapper {
    public AdListenerWrapper listener;
    public FullScreenContentCallback config;
    public GmaAdHolder holder;
    public AdCallback callback;
}
