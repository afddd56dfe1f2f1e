package ads;

import android.content.Context;

/** Stand-in for a renamed Google Mobile Ads internal: turns a request into its parcel. */
public final class AdRequestMapper {
    public static Object convert(Context context, AdRequestData request) {
        return null;
    }
}
