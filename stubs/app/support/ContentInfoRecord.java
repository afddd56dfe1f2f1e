package app.support;

import android.content.ClipDescription;
import android.net.Uri;

/** Stand-in for AndroidX core's InputContentInfoCompat base implementation (private there). */
public class ContentInfoRecord {
    public ContentInfoRecord(Uri contentUri, ClipDescription description, Uri linkUri, int kind) {
    }
}
