package ads;

/** Stand-in for a Google Mobile Ads SDK internal: the request parcel an AdRequest carries. */
public class AdConfig {
}
