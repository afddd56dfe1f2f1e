package inputmethod;

import android.content.ClipDescription;
import android.net.Uri;

/** Stand-in for AndroidX core's InputContentInfoCompat API 25 implementation (private there). */
public class InputContentInfoApi25 {
    public InputContentInfoApi25(Uri contentUri, ClipDescription description, Uri linkUri) {
    }
}
