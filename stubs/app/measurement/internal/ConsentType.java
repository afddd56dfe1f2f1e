package app.measurement.internal;

/** Stand-in for a renamed Firebase Analytics (app measurement) internal: consent type. */
public enum ConsentType {
    AD_STORAGE,
    AD_USER_DATA,
    ANALYTICS_STORAGE
}
