package context;

import android.content.Context;

/** Stand-in for a DI holder (UMP / Firebase) of the application Context. */
public class ContextHolder {
    public Context context;
}
