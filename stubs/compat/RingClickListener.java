package compat;

import android.net.Uri;
import android.os.Bundle;

/** Stand-in for AndroidX core's ContentInfoCompat.BuilderCompat (a private interface there). */
public interface RingClickListener {
    ContentInfoWrapper build();

    void setExtras(Bundle extras);

    void setFlags(int flags);

    void setLinkUri(Uri linkUri);
}
