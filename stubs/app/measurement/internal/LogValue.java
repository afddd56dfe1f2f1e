package app.measurement.internal;

/** Stand-in for a renamed Firebase Analytics (app measurement) internal: an obfuscated log value. */
public class LogValue {
}
