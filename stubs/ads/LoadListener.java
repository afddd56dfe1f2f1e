package ads;

/** Stand-in for Unity Ads' SCAR load listener (IScarLoadListener). */
public interface LoadListener {
    void onAdLoaded();
}
