package context;

import android.content.Context;

/** Stand-in for a DI module (UMP / Firebase) built around the application Context. */
public class AppContext {
    public AppContext(Context context) {
    }
}
