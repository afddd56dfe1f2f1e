package measurement;

import android.os.Bundle;

/** Stand-in for Firebase Analytics' event logger (zzjq), whose runtime is the measurement host. */
public class EventLogger {
    public Object runtime;

    public void logEvent(String origin, String name, Bundle params, boolean a, boolean b, long timestamp) {
    }
}
