package settings;

import java.io.IOException;
import java.util.HashMap;

import config.SettingsRequest;
import http.HttpCall;
import org.json.JSONObject;

/** Stand-in for Firebase Crashlytics' DefaultSettingsSpiCall. */
public class SettingsClient {
    public String url;

    public static HashMap buildQueryParams(SettingsRequest request) {
        return new HashMap();
    }

    public static void applyHeaders(HttpCall call, SettingsRequest request) {
    }

    /**
     * Gives null; Crashlytics parses a successful response as JSON.
     */
    public JSONObject parseResponse(Object response) throws IOException {
        return null;
    }
}
