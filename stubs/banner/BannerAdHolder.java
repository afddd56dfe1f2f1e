package banner;

/** Stand-in for Unity Ads' SCAR banner-ad wrapper. */
public class BannerAdHolder {
}
