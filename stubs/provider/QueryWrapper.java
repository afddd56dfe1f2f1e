package provider;

import android.database.Cursor;
import android.net.Uri;

/** Stand-in for AndroidX core's FontProvider.ContentQueryWrapper (package-private there). */
public interface QueryWrapper {
    Cursor query(Uri uri, String[] projection, String[] selectionArgs);

    void close();
}
