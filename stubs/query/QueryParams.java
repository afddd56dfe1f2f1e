package query;

import java.util.HashMap;

/** Stand-in for the Firebase Realtime Database's QueryParams. */
public class QueryParams {
    public HashMap<String, Object> toMap() {
        return new HashMap<>();
    }
}
