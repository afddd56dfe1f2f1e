package adrequest;

import java.util.TreeMap;

/** Stand-in for a renamed Google Mobile Ads internal: a search-ads request's parameters. */
public class AdRequestData {
    public Object query;
    public Object publisherId;
    public Object appVersion;
    public Object extraParams = new TreeMap();
}
