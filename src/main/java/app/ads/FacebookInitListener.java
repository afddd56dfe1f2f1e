/*
 * Logs the result message the Audience Network SDK reports when its initialization finishes, and
 * takes no other action.
 */
package app.ads;

import android.util.Log;

import com.facebook.ads.AudienceNetworkAds;

public final class FacebookInitListener implements AudienceNetworkAds.InitListener {
    @Override
    public final void onInitialized(final AudienceNetworkAds.InitResult initResult) {
        Log.d("FBAudienceNetwork", initResult.getMessage());
    }
}
