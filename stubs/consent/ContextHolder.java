package consent;

import android.content.Context;

/** Stand-in for a UMP SDK internal DI holder of the Context. */
public class ContextHolder {
    public Context context;
}
