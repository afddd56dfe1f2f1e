package work;

/** Stand-in for WorkManager's pre-API-24 NetworkStateTracker. */
public class NetworkTracker {
    public static final String TAG = "NetworkStateTracker";

    public Object readState() {
        // Always null here, unlike WorkManager's tracker, which reads the network state.
        return null;
    }

    public void setState(Object state) {
    }
}
