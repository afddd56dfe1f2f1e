package persistence;

import store.KeyValueStore;

/** Stand-in for Firebase Crashlytics' task that persists custom keys. */
public class StoreWriteTask implements Runnable {
    public StoreWriteTask(KeyValueStore store, int kind) {
    }

    @Override
    public void run() {
    }
}
