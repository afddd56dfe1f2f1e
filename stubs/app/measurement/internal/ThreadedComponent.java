package app.measurement.internal;

import android.os.Handler;

/** Stand-in for a renamed Firebase Analytics (app measurement) internal: a component with a worker thread. */
public class ThreadedComponent {
    public void ensureAlive() {
    }

    public Handler scheduler() {
        return null;
    }
}
