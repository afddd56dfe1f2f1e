package rewarded;

/** Stand-in for Unity Ads' SCAR rewarded-ad wrapper. */
public class RewardedAdHolder {
}
