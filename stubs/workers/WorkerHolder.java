package workers;

/** Stand-in for Firebase Crashlytics' background worker. */
public class WorkerHolder {
    public Object executor;
}
