package platform;

import android.content.Context;

/** Stand-in for a renamed Google Play services common internal: package signature checks. */
public class PackageChecks {
    public static PackageChecks of(Context context) {
        return new PackageChecks();
    }

    public boolean isTrusted() {
        return false;
    }
}
