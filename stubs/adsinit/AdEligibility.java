package adsinit;

import android.content.Context;

/** Stand-in for a renamed Google Mobile Ads internal: the ad-unit eligibility check. */
public class AdEligibility {
    public boolean isEligible(Context context, String adUnitId, String publisherId) {
        return false;
    }

    public void record(Context context, String adUnitId, String publisherId) {
    }
}
