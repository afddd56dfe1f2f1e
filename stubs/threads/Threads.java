package threads;

/** Stand-in for a renamed Google Play services common internal: thread utilities. */
public final class Threads {
    /**
     * Always false here, unlike the real check of the current thread.
     */
    public static boolean isMainThread() {
        return false;
    }
}
