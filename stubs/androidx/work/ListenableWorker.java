package androidx.work;

import java.util.UUID;

/** Stand-in for WorkManager's ListenableWorker (WorkManager is not on the build's classpath). */
public abstract class ListenableWorker {
    /**
     * getId gives null in this stub, unlike WorkManager, which returns the worker's UUID.
     */
    public UUID getId() {
        return null;
    }

    public void setRunInForeground(boolean runInForeground) {
    }
}
