package appopen;

/** Stand-in for Unity Ads' SCAR app-open-ad wrapper. */
public class AppOpenAdHolder {
}
