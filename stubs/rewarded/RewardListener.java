package rewarded;

/** Stand-in for Unity Ads' SCAR reward listener. */
public interface RewardListener {
    void onUserEarnedReward();
}
