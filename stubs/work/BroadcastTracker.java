package work;

import android.content.Intent;

/** Stand-in for WorkManager's BroadcastReceiverConstraintTracker. */
public class BroadcastTracker {
    public void onBroadcast(Intent intent) {
    }
}
