package adconfig;

import android.os.Bundle;

import java.util.HashSet;

/** Stand-in for the Google Mobile Ads SDK's AdRequest.Builder state (network extras, test devices). */
public class RequestExtras {
    public final Bundle networkExtras = new Bundle();
    public final HashSet<String> testDeviceIds = new HashSet<>();
}
