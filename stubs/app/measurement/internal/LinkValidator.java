package app.measurement.internal;

/** Stand-in for a renamed Firebase Analytics (app measurement) internal: the deep-link checks. */
public class LinkValidator {
    public Object owner;

    public boolean isValidLink(String link) {
        return false;
    }

    public boolean dispatchDeepLink(String link, double timestamp) {
        return false;
    }
}
