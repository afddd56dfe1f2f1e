package adsinit;

import android.content.Context;

/** Stand-in for a renamed Google Mobile Ads internal: an init request. */
public class AdInitRequest {
    public String adUnitId;
    public Context context;
    public String publisherId;
}
