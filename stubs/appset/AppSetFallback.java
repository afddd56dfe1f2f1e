package appset;

import com.google.android.gms.tasks.Task;

/** Stand-in for the AppSet SDK's fallback client. */
public class AppSetFallback {
    public Task request() {
        return null;
    }
}
