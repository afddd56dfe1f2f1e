package rewarded;

/** Stand-in for Unity Ads' SCAR rewarded-ad show callback: the reward listener it forwards to. */
public class RewardShowCallback {
    public RewardListener rewardListener;
}
