package mediation;

/** Stand-in for Unity Ads' SCAR load request (the ad, the cache it goes to, the request data). */
public class LoadRequest {
    public Object ad;
    public Object cache;
    public Object request;
}
