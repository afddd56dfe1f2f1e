package platform;

import android.content.Context;

/** Stand-in for a renamed Google Play services common internal: the instant-app check. */
public final class Platform {
    public static boolean isInstantApp(Context context) {
        return false;
    }
}
