package ads;

/** Stand-in for Unity Ads' SCAR ad request metadata. */
public class AdRequestInfo {
    public String adUnitId;
}
