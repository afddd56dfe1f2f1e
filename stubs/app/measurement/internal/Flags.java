package app.measurement.internal;

/** Stand-in for a renamed Firebase Analytics (app measurement) internal: the flag registry. */
public final class Flags {
    public static final Flag DEFERRED_DEEP_LINK = new Flag();
    public static final Flag enumConsent = new Flag();
    public static final Flag healthInterval = new Flag();
    public static final Flag persistConsentDefaults = new Flag();
    public static final Flag storeTriggerUris = new Flag();
    public static final Flag triggerUriRegistration = new Flag();
}
