package workutil;

import android.content.Context;

import androidx.concurrent.futures.ResolvableFuture;
import androidx.work.ListenableWorker;

import work.WorkItem;

/** Stand-in for a renamed WorkManager internal: the foreground-info runnable's state. */
public class ForegroundSync {
    public static final String TAG = "WorkForegroundRunnable";
    public Context context;
    public ResolvableFuture future;
    public WorkItem spec;
    public ForegroundUpdater updater;
    public ListenableWorker worker;
}
