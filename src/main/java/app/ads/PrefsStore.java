package app.ads;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored counters (interstitial gates and the like), in one SharedPreferences file. The
 * store is process-wide: init or getInstance opens it, then the static calls read and write it.
 */
public final class PrefsStore {
    private static PrefsStore instance;
    private final SharedPreferences prefs;

    private PrefsStore(Context context) {
        // The application context is used, so the store keeps no activity alive.
        prefs = context.getApplicationContext().getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
    }

    public static PrefsStore init(Context context) {
        instance = new PrefsStore(context);
        return instance;
    }

    /**
     * This always builds a new store and replaces instance, the same as init.
     */
    public static PrefsStore getInstance(Context context) {
        return init(context);
    }

    /**
     * The static calls throw NullPointerException until init or getInstance has run. A missing key
     * reads as 0.
     */
    public static int getInt(String key) {
        return instance.prefs.getInt(key, 0);
    }

    public static void putInt(int value, String key) {
        // apply writes to disk in the background, but the new value reads back at once.
        instance.prefs.edit().putInt(key, value).apply();
    }
}
