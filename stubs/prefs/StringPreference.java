package prefs;

/** Stand-in for a renamed Firebase Analytics (app measurement) internal: a string preference. */
public class StringPreference {
    public String get() {
        return null;
    }

    public void set(String value) {
    }
}
