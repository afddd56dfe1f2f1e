package view;

import android.content.ClipData;
import android.view.ContentInfo;

/** Stand-in for AndroidX core's ContentInfoCompat.Compat (a private interface there). */
public interface ContentInfoWrapper {
    ClipData getClip();

    int getFlags();

    int getSource();

    ContentInfo getWrapped();
}
