package delayed;

import work.WorkItem;

/** Stand-in for a renamed WorkManager internal: the delayed work tracker. */
public class DelayedWorkScheduler {
    public static final String TAG = "DelayedWorkTracker";
    public Scheduler scheduler;

    /** Stand-in for WorkManager's scheduler that the tracker hands work to. */
    public interface Scheduler {
        void schedule(WorkItem... items);
    }
}
