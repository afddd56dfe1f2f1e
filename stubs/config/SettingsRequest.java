package config;

/** Stand-in for Firebase Crashlytics' SettingsRequest. */
public class SettingsRequest {
    public String instanceId;
}
