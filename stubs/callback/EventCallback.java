package callback;

/** Stand-in for Unity Ads' SCAR rewarded-ad event callback (reward earned). */
public interface EventCallback {
    void onReward();
}
