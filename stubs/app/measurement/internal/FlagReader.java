package app.measurement.internal;

/** Stand-in for a renamed Firebase Analytics (app measurement) internal: the config-flag reader. */
public class FlagReader {
    public boolean getBoolean(String appId, Flag flag) {
        return false;
    }
}
