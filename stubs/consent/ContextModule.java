package consent;

import android.content.Context;

/** Stand-in for a UMP SDK internal DI module built around the Context. */
public class ContextModule {
    public ContextModule(Context context) {
    }
}
