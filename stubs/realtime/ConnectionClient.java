package realtime;

import java.util.HashMap;

import helper.SettingsClickListener;

/** Stand-in for the Firebase Realtime Database's PersistentConnectionImpl. */
public class ConnectionClient {
    public SettingsClickListener logger;
    public HashMap listens = new HashMap();

    /**
     * Gives null; Firebase removes and returns the stored listen.
     */
    public ListenRecord removeListen(ListenQuery query) {
        return null;
    }

    public boolean isConnected() {
        return false;
    }

    public void sendAction(String action, boolean isSensitive, HashMap<String, Object> data, Object onComplete) {
    }

    public void sendListen(ListenRecord record) {
    }

    public void doIdleCheck() {
    }
}
