package scarcommon;

/** Stand-in for the Unity Ads SDK's SCAR adapter load listener (IScarLoadListener). */
public interface AdCallback {
    void onAdLoaded();
}
