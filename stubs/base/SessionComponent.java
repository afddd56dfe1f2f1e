package base;

import app.measurement.internal.Logger;
import app.measurement.internal.PersistedConfig;

/** Stand-in for a renamed Firebase Analytics (app measurement) internal: the session component. */
public class SessionComponent {
    public PersistedConfig config() {
        return null;
    }

    public Logger logger() {
        return null;
    }
}
