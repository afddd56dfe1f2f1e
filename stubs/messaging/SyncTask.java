package messaging;

/** Stand-in for Firebase Cloud Messaging's SyncTask as its connectivity receiver uses it. */
public class SyncTask {
    public Object messaging;

    /**
     * Always false here; the real task checks the active network.
     */
    public boolean isConnected() {
        return false;
    }
}
