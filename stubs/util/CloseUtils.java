package util;

import java.io.Closeable;

/** Stand-in for Firebase Crashlytics' CommonUtils.closeOrLog. */
public final class CloseUtils {
    /**
     * Never closes; the real helper closes and logs any failure.
     */
    public static void closeQuietly(Closeable closeable, String message) {
    }
}
