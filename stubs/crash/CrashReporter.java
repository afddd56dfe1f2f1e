package crash;

/** Stand-in for Firebase Crashlytics' component: the path to its custom-keys store. */
public class CrashReporter {
    public Core core;

    /** Crashlytics' core. */
    public static class Core {
        public Controller controller;
    }

    /** Crashlytics' controller. */
    public static class Controller {
        public Metadata metadata;
    }

    /** Crashlytics' user metadata. */
    public static class Metadata {
        public Object customKeys;
    }
}
