package config;

/** Stand-in for Firebase Crashlytics' Settings. */
public class Settings {
    public long expiresAt;
}
