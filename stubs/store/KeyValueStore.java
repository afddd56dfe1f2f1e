package store;

/** Stand-in for Firebase Crashlytics' custom-keys store. */
public class KeyValueStore {
    public Object keys;
    public Object pendingTask;
    public Object worker;
}
