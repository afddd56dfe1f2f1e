package metadata;

import java.util.HashMap;

/** Stand-in for Firebase Crashlytics' custom-keys map. */
public class KeyMap extends HashMap {
}
