package controller;

import org.json.JSONObject;

/** Stand-in for Firebase Crashlytics' SettingsController (its collaborators are held untyped). */
public class SlideViews {
    public Object requestData;
    public Object settingsClient;
    public Object settingsParser;
    public Object cacheStore;
    public Object context;
    public Object settings;
    public Object settingsSource;

    public static void logSettings(String message, JSONObject json) {
    }
}
