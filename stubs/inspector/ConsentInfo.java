package inspector;

import android.content.Context;

/** Stand-in for a Google Mobile Ads SDK ad-inspector internal holding its context; compile-only. */
public class ConsentInfo {
    public Context context;
}
