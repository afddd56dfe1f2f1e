package helpers;

import android.content.Context;

import androidx.concurrent.futures.ResolvableFuture;

import java.util.UUID;

import workcore.ForegroundDetails;
import workutil.ForegroundUpdater;

/** Stand-in for a renamed WorkManager internal: the foreground-update task. */
public class ForegroundTask implements Runnable {
    public ForegroundTask(ForegroundUpdater updater, ResolvableFuture future, UUID id, ForegroundDetails details, Context context, int kind) {
    }

    @Override
    public void run() {
    }
}
