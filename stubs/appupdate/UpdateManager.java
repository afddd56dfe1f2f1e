package appupdate;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** Stand-in for Play Core's AppUpdateManager. No update is ever downloaded, so there is nothing to complete. */
public class UpdateManager {
    public Task<Void> completeUpdate() {
        return Tasks.forResult(null);
    }
}
