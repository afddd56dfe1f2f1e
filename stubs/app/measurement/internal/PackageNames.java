package app.measurement.internal;

import android.content.Context;

/** Stand-in for a renamed Firebase Analytics (app measurement) internal: resource package lookup. */
public final class PackageNames {
    public static String resolve(Context context) {
        return null;
    }
}
