package workutil;

import java.util.concurrent.ExecutorService;

/** Stand-in for a renamed WorkManager internal: the foreground updater. */
public class ForegroundUpdater {
    public ExecutorService executor;
}
