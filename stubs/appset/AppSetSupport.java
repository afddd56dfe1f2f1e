package appset;

import android.content.Context;
import android.content.SharedPreferences;

/** Stand-in for a renamed AppSet internal: the app set ID store helper. */
public class AppSetSupport {
    public Object context;
    public Object last;

    public AppSetSupport(String name) {
    }

    public static void markUsed(Context context) throws AppSetException {
    }

    public static SharedPreferences prefs(Context context) {
        return null;
    }
}
