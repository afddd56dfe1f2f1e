package inspector;

import android.content.Context;
import android.net.Uri;

/** Stand-in for a Google Mobile Ads SDK ad-inspector internal that opens a link; compile-only. */
public class LinkLauncher {
    public static void openUri(Context context, Uri uri) {
    }
}
